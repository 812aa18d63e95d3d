package com.app.baseui.enity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class UserContactsBean implements Parcelable {

	@Id
	@Unique
	private Long	rowId;
	private int		id;
	@Unique
	private String		number;
	private int		peopleId;
	private String		peopleName;
	private String		password;
	private int		departmentId;
	private String		departmentName;
	private int		taotaoId;
	private String taotaoUsername;
	private String taotaoPassword;
	private String	peoplePushQueue;

	@Generated(hash = 758310396)
	public UserContactsBean(Long rowId, int id, String number, int peopleId,
			String peopleName, String password, int departmentId,
			String departmentName, int taotaoId, String taotaoUsername,
			String taotaoPassword, String peoplePushQueue) {
		this.rowId = rowId;
		this.id = id;
		this.number = number;
		this.peopleId = peopleId;
		this.peopleName = peopleName;
		this.password = password;
		this.departmentId = departmentId;
		this.departmentName = departmentName;
		this.taotaoId = taotaoId;
		this.taotaoUsername = taotaoUsername;
		this.taotaoPassword = taotaoPassword;
		this.peoplePushQueue = peoplePushQueue;
	}

	@Generated(hash = 424383772)
  public UserContactsBean() {
  }

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public int getPeopleId() {
		return peopleId;
	}

	public void setPeopleId(int peopleId) {
		this.peopleId = peopleId;
	}

	public String getPeopleName() {
		return peopleName;
	}

	public void setPeopleName(String peopleName) {
		this.peopleName = peopleName;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public int getTaotaoId() {
		return taotaoId;
	}

	public void setTaotaoId(int taotaoId) {
		this.taotaoId = taotaoId;
	}

	public String getTaotaoPassword() {
		return taotaoPassword;
	}

	public void setTaotaoPassword(String taotaoPassword) {
		this.taotaoPassword = taotaoPassword;
	}

	public String getTaotaoUsername() {
		return taotaoUsername;
	}

	public void setTaotaoUsername(String taotaoUsername) {
		this.taotaoUsername = taotaoUsername;
	}

	public Long getRowId() {
		return rowId;
	}

	public void setRowId(Long rowId) {
		this.rowId = rowId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPeoplePushQueue() {
		return peoplePushQueue;
	}

	public void setPeoplePushQueue(String peoplePushQueue) {
		this.peoplePushQueue = peoplePushQueue;
	}

	public void update(UserContactsBean userContactsBean) {
		if (userContactsBean == null)
			return;
		if (userContactsBean.getId() != 0)
			setId(userContactsBean.getId());
		if (userContactsBean.getDepartmentId() != 0)
			setDepartmentId(userContactsBean.getDepartmentId());
		if (userContactsBean.getDepartmentName() != null)
			setDepartmentName(userContactsBean.getDepartmentName());
		if (userContactsBean.getNumber() != null)
			setNumber(userContactsBean.getNumber());
		if (userContactsBean.getPeopleId() != 0)
			setPeopleId(userContactsBean.getPeopleId());
		if (userContactsBean.getPassword() != null)
			setPassword(userContactsBean.getPassword());
		if (userContactsBean.getPeopleName() != null)
			setPeopleName(userContactsBean.getPeopleName());
		if (userContactsBean.getTaotaoId() != 0)
			setTaotaoId(userContactsBean.getTaotaoId());
		if (userContactsBean.getTaotaoUsername() != null)
			setTaotaoUsername(userContactsBean.getTaotaoUsername());
		if (userContactsBean.getTaotaoPassword() != null)
			setTaotaoPassword(userContactsBean.getTaotaoPassword());
		if (userContactsBean.getPeoplePushQueue() != null)
			setPeoplePushQueue(userContactsBean.getPeoplePushQueue());
	}

	@Override
  public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.rowId);
		dest.writeInt(this.id);
		dest.writeString(this.number);
		dest.writeInt(this.peopleId);
		dest.writeString(this.peopleName);
		dest.writeString(this.password);
		dest.writeInt(this.departmentId);
		dest.writeString(this.departmentName);
		dest.writeInt(this.taotaoId);
		dest.writeString(this.taotaoUsername);
		dest.writeString(this.taotaoPassword);
		dest.writeString(this.peoplePushQueue);
	}

	protected UserContactsBean(Parcel in) {
		this.rowId = (Long) in.readValue(Long.class.getClassLoader());
		this.id = in.readInt();
		this.number = in.readString();
		this.peopleId = in.readInt();
		this.peopleName = in.readString();
		this.password = in.readString();
		this.departmentId = in.readInt();
		this.departmentName = in.readString();
		this.taotaoId = in.readInt();
		this.taotaoUsername = in.readString();
		this.taotaoPassword = in.readString();
		this.peoplePushQueue = in.readString();
	}

  public static final Creator<UserContactsBean> CREATOR = new Creator<UserContactsBean>() {
		@Override
		public UserContactsBean createFromParcel(Parcel source) {
			return new UserContactsBean(source);
		}

		@Override
		public UserContactsBean[] newArray(int size) {
			return new UserContactsBean[size];
		}
	};

}
