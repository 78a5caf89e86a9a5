/*
 * Holds two byte arrays. The setters store the array references as given, so later changes to a
 * caller's array show up here.
 */
package model.webcmd;

public class Model_guid1_guid2 {

	byte[] guid1;
	byte[] guid2;
	
	public byte[] getGuid1() {
		return guid1;
	}
	public void setGuid1(byte[] guid1) {
		this.guid1 = guid1;
	}
	public byte[] getGuid2() {
		return guid2;
	}
	public void setGuid2(byte[] guid2) {
		this.guid2 = guid2;
	}
	
	
}
