/*
 * Holds the app's basic configuration as a plain bean: a contact list, three servers of one shape,
 * a fourth server with only an ip, and the current user with its talk channels. Every field starts
 * null and is filled through setters. UserBean can copy its login fields from a UserContactsBean.
 */
package com.app.baseui.enity;

import java.util.List;

public class AppBasicConfig {

	private List<DepartUser>	contactList;

	private ServerBean					videoServer;
	private ServerBean					fsServer;
	private ServerBean					telServer;
	private UserBean						user;
	private TaotaoServer				taotaoServer;

  /**
   * One shape serves videoServer, fsServer and telServer. ip and both ports are kept as strings,
   * so no numeric range or format is checked here.
   */
  public static class ServerBean {
		private String	ip;
		private String	port;
		private String	sipPort;

		public String getSipPort() {
			return sipPort;
		}

		public void setSipPort(String sipPort) {
			this.sipPort = sipPort;
		}

		public String getIp() {
			return ip;
		}

		public void setIp(String ip) {
			this.ip = ip;
		}

		public String getPort() {
			return port;
		}

		public void setPort(String port) {
			this.port = port;
		}
	}

	public static class TaotaoServer {
		private String	ip;

		public String getIp() {
			return ip;
		}

		public void setIp(String ip) {
			this.ip = ip;
		}
	}

  /**
   * Holds the current user's identity, login credentials and talk channels. update refreshes every
   * field except talkChannels.
   */
  public static class UserBean {

		private int					id;
		private String			number;
		private String			password;
		private int					taotaoId;
		private String			taotaoUsername;
		private String			taotaoPassword;
		private int					peopleId;
		private String			peopleName;
		/**
		 * update does not touch this list, so channels survive a refresh from UserContactsBean and
		 * change only through setTalkChannels.
		 */
		private List<TalkChannelsBean> talkChannels;

		public String getNumber() {
			return number;
		}

		public List<TalkChannelsBean> getTalkChannels() {
			return talkChannels;
		}

		public void setTalkChannels(List<TalkChannelsBean> talkChannels) {
			this.talkChannels = talkChannels;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public String getTaotaoUsername() {
			return taotaoUsername;
		}

		public void setTaotaoUsername(String taotaoUsername) {
			this.taotaoUsername = taotaoUsername;
		}

		public String getTaotaoPassword() {
			return taotaoPassword;
		}

		public void setTaotaoPassword(String taotaoPassword) {
			this.taotaoPassword = taotaoPassword;
		}

		public int getTaotaoId() {
			return taotaoId;
		}

		public void setTaotaoId(int taotaoId) {
			this.taotaoId = taotaoId;
		}

		public String getPeopleName() {
			return peopleName;
		}

		public void setPeopleName(String peopleName) {
			this.peopleName = peopleName;
		}

		public int getPeopleId() {
			return peopleId;
		}

		public void setPeopleId(int peopleId) {
			this.peopleId = peopleId;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		/**
		 * Copies eight fields unconditionally, so null strings or zero ids in the source overwrite
		 * current values, unlike UserContactsBean.update, which skips them. A null argument throws
		 * NullPointerException. departmentId, departmentName and peoplePushQueue are not copied
		 * because UserBean has no such fields.
		 */
		public void update(UserContactsBean userContactsBean) {
			setId(userContactsBean.getId());
			setTaotaoPassword(userContactsBean.getTaotaoPassword());
			setTaotaoId(userContactsBean.getTaotaoId());
			setTaotaoUsername(userContactsBean.getTaotaoUsername());
			setPeopleId(userContactsBean.getPeopleId());
			setNumber(userContactsBean.getNumber());
			setPassword(userContactsBean.getPassword());
			setPeopleName(userContactsBean.getPeopleName());
		}

  }


	public ServerBean getVideoServer() {
		return videoServer;
	}

	public void setVideoServer(ServerBean videoServer) {
		this.videoServer = videoServer;
	}

	public List<DepartUser> getContactList() {
		return contactList;
	}

	public void setContactList(List<DepartUser> contactList) {
		this.contactList = contactList;
	}

	public ServerBean getFsServer() {
		return fsServer;
	}

	public void setFsServer(ServerBean fsServer) {
		this.fsServer = fsServer;
	}

	public ServerBean getTelServer() {
		return telServer;
	}

	public void setTelServer(ServerBean telServer) {
		this.telServer = telServer;
	}

	public UserBean getUser() {
		return user;
	}

	public void setUser(UserBean user) {
		this.user = user;
	}

  public TaotaoServer getTaotaoServer() {
		return taotaoServer;
	}

	public void setTaotaoServer(TaotaoServer taotaoServer) {
		this.taotaoServer = taotaoServer;
	}

}
