/*
 * An event that pairs an int message type with an optional payload. The one-argument constructor
 * leaves obj null, so receivers should read obj only for types sent with a payload.
 */
package com.app.baseui.enity;

public class RxBusUpdateEvent<T> {
	public static final int					LOGOUT_MESSAGE				= 110;
	public static final int					USER_INFO_MODIFY			= 111;
	public static final int					WECHAT_PAY_SUCCESS		= 112;//微信支付成功

	public T												obj;
	public int											messageType;

  public RxBusUpdateEvent(int messageType, T obj) {
		this.messageType = messageType;
		this.obj = obj;
	}

	public RxBusUpdateEvent(int messageType) {
		this.messageType = messageType;
	}

}
