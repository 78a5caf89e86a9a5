/*
 * A general-purpose holder that carries one value of each of several kinds: int, long, Color,
 * Object, String, boolean and an Object array, plus a spare extend slot. Each constructor fills
 * only the slots it names and leaves the rest at their defaults of 0, null or false. toString
 * exposes only the String slot.
 */
package model;

import java.awt.Color;

public class RoseObject {
    /**
     * All tag fields are public and mutable, so any holder of the object can change them after
     * construction.
     */
    public int tag_i = 0;
    public long tag_l = 0;     
    public Color tag_c = null;
    public Object tag_o = null;
    
    public String tag_s = null;
    public boolean tag_b = false;
    
    public Object[] list = null;
    
	/**
     * for expansion
     */
    public Object extend = null;
    
    public RoseObject() {
    	
    }
    
    public RoseObject(Object obj, int i, String str, boolean b) {
        tag_o = obj;
        tag_i = i;
        tag_s = str;
        tag_b = b;
    }
    
    public RoseObject(String str) {
        tag_s = str;
    }

    public RoseObject(int i, String str, boolean b) {
        tag_i = i;
        tag_s = str;
        tag_b = b;
    }
    
    public RoseObject( String tag_s, int tag_i) {
		this.tag_s = tag_s;
		this.tag_i = tag_i;
	}
    
    public RoseObject(int tag_i, boolean tag_b) {
		this.tag_i = tag_i;
		this.tag_b = tag_b;
	}

    /**
     * The parameters named String and Object shadow those type names inside this constructor, but
     * it only assigns them to tag_s and tag_o.
     */
    public RoseObject(String String, Object Object) {
        tag_s = String;
        tag_o = Object;
    }
    
	public RoseObject(String tag_s, boolean tag_b) {
		this.tag_s = tag_s;
		this.tag_b = tag_b;
	}
    
	public RoseObject(int tag_i, Object tag_o) {
		this.tag_i = tag_i;
		this.tag_o = tag_o;
	}

    /**
     * The parameter to goes into tag_i and tl into tag_l. The Color, String, list and extend slots
     * stay null.
     */
    public RoseObject(Object obj, int to, long tl, boolean b) {
        tag_o = obj;
        tag_i = to;
        tag_l = tl;
        tag_b = b;
    }


    public RoseObject(Object obj, int to) {
        tag_o = obj;
        tag_i = to;
    }
 
    public void setString( String str ) { 
    	tag_s = str; 
    }
    
    /**
     * Returns "" when tag_s is null, so printing or concatenating the object never yields the text
     * "null". No other field affects the result.
     */
    public String toString() {
        return tag_s==null ? "" : tag_s;
    }
}
