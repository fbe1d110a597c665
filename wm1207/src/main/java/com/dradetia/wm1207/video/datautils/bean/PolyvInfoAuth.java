/*
 * Holds seven strings and makes them Parcelable so they can be handed between components as one
 * object: a user id, a write token, a read token, a secret key and three random strings. No string
 * is checked or transformed. Each value is stored, parcelled and returned exactly as given.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PolyvInfoAuth  implements Parcelable {
    private String randstr1;//随机数
	private String userid;
	private String writetoken;//写入加密token
	private String randstr2;//随机数
	private String readtoken;//读取加密token
	private String secretkey;
	private String randstr3;//随机数
	
	/**
	 * Takes the arguments in the same order as the parcel layout and stores each as given, nulls
	 * included.
	 */
	public PolyvInfoAuth(String randstr1, String userid, String writetoken,
			String randstr2, String readtoken, String secretkey,
			String randstr3) {
		super();
		this.randstr1 = randstr1;
		this.userid = userid;
		this.writetoken = writetoken;
		this.randstr2 = randstr2;
		this.readtoken = readtoken;
		this.secretkey = secretkey;
		this.randstr3 = randstr3;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them: randstr1, userid,
	 * writetoken, randstr2, readtoken, secretkey, randstr3. Every field is a String, so reordering
	 * either side raises no error. Each later value would silently land in the wrong field.
	 */
	protected PolyvInfoAuth(Parcel in) {
		randstr1 = in.readString();
		userid = in.readString();
		writetoken = in.readString();
		randstr2 = in.readString();
		readtoken = in.readString();
		secretkey = in.readString();
		randstr3 = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null field is written as a null string and read back as null, so any getter may return
		// null after a round trip.
		dest.writeString(randstr1);
		dest.writeString(userid);
		dest.writeString(writetoken);
		dest.writeString(randstr2);
		dest.writeString(readtoken);
		dest.writeString(secretkey);
		dest.writeString(randstr3);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PolyvInfoAuth> CREATOR = new Creator<PolyvInfoAuth>() {
		@Override
		public PolyvInfoAuth createFromParcel(Parcel in) {
			return new PolyvInfoAuth(in);
		}

		@Override
		public PolyvInfoAuth[] newArray(int size) {
			return new PolyvInfoAuth[size];
		}
	};

	public String getRandstr1() {
		return randstr1;
	}
	public void setRandstr1(String randstr1) {
		this.randstr1 = randstr1;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getWritetoken() {
		return writetoken;
	}
	public void setWritetoken(String writetoken) {
		this.writetoken = writetoken;
	}
	public String getRandstr2() {
		return randstr2;
	}
	public void setRandstr2(String randstr2) {
		this.randstr2 = randstr2;
	}
	public String getReadtoken() {
		return readtoken;
	}
	public void setReadtoken(String readtoken) {
		this.readtoken = readtoken;
	}
	public String getSecretkey() {
		return secretkey;
	}
	public void setSecretkey(String secretkey) {
		this.secretkey = secretkey;
	}
	public String getRandstr3() {
		return randstr3;
	}
	public void setRandstr3(String randstr3) {
		this.randstr3 = randstr3;
	}

}
