/*
 * Wraps a single RmDelEventItem reference. It stays null until setDelItem is called.
 */
package model.webcmd;

import rmstruct.RmDelEventItem;

public class Model_RmDelEventItem {

	RmDelEventItem delItem;

	public RmDelEventItem getDelItem() {
		return delItem;
	}

	public void setDelItem(RmDelEventItem delItem) {
		this.delItem = delItem;
	}

}
