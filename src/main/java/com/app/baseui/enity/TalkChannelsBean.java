package com.app.baseui.enity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class TalkChannelsBean implements Parcelable {

	@Id
	@Unique
	private Long	rowId;

	private int		id;
	@Unique
	private String		number;
	private String		name;
	private int		rate;
	private int		sort;
	private int taotaoId;
	private int saveAudio;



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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getRate() {
		return rate;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void update(TalkChannelsBean talkChannelsBean) {
		if (talkChannelsBean == null)
			return;
		if (talkChannelsBean.getId() != 0)
			setId(talkChannelsBean.getId());
		if (talkChannelsBean.getName() != null)
			setName(talkChannelsBean.getName());
		if (talkChannelsBean.getNumber() != null)
			setNumber(talkChannelsBean.getNumber());
		if (talkChannelsBean.getRate() != 0)
			setRate(talkChannelsBean.getRate());
		if (talkChannelsBean.getSort() != 0)
			setSort(talkChannelsBean.getSort());
		if (talkChannelsBean.getTaotaoId() != 0)
			setTaotaoId(talkChannelsBean.getTaotaoId());
		if (talkChannelsBean.getSaveAudio() != 0)
			setSaveAudio(talkChannelsBean.getSaveAudio());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// rowId may still be null before the row is stored
		dest.writeValue(this.rowId);
		dest.writeInt(this.id);
		dest.writeString(this.number);
		dest.writeString(this.name);
		dest.writeInt(this.rate);
		dest.writeInt(this.sort);
		dest.writeInt(this.taotaoId);
		dest.writeInt(this.saveAudio);
	}
  public int getTaotaoId() {
		return taotaoId;
	}

	public void setTaotaoId(int taotaoId) {
		this.taotaoId = taotaoId;
	}

	public Long getRowId() {
		return rowId;
	}

	public void setRowId(Long rowId) {
		this.rowId = rowId;
	}

	public int getSaveAudio() {
		return saveAudio;
	}

	public void setSaveAudio(int saveAudio) {
		this.saveAudio = saveAudio;
	}

  public TalkChannelsBean() {
	}

	protected TalkChannelsBean(Parcel in) {
		this.rowId = (Long) in.readValue(Long.class.getClassLoader());
		this.id = in.readInt();
		this.number = in.readString();
		this.name = in.readString();
		this.rate = in.readInt();
		this.sort = in.readInt();
		this.taotaoId = in.readInt();
		this.saveAudio = in.readInt();
	}

  public static final Creator<TalkChannelsBean> CREATOR = new Creator<TalkChannelsBean>() {
		@Override
		public TalkChannelsBean createFromParcel(Parcel source) {
			return new TalkChannelsBean(source);
		}

		@Override
		public TalkChannelsBean[] newArray(int size) {
			return new TalkChannelsBean[size];
		}
	};

	@Generated(hash = 1120807292)
	public TalkChannelsBean(Long rowId, int id, String number, String name,
			int rate, int sort, int taotaoId, int saveAudio) {
		this.rowId = rowId;
		this.id = id;
		this.number = number;
		this.name = name;
		this.rate = rate;
		this.sort = sort;
		this.taotaoId = taotaoId;
		this.saveAudio = saveAudio;
	}

}
