/*
 * Wraps a ModelHisParam payload and defines codes for selecting a range of history records.
 */
package model.webcmd;

public class ModelParamOfHisRecord {

	/**
	 * Values 0 to 4 are mutually exclusive range selectors. MAX_SEARCH_DAYS is a day limit, not a
	 * selector.
	 */
	public static final int SELECT_TODAY = 0;				//	今日
	public static final int SELECT_LAST_WEEK = 1;			//	最近一周
	public static final int SELECT_LAST_MONTH = 2;			//	最近一个月
	public static final int SELECT_LAST_3_MONTH = 3;		//	最近三个月
	public static final int SELECT_USER_DEFINE = 4;			//	用户自定义
	public static final int MAX_SEARCH_DAYS = 366;			//	允许用户查询的最大天数
	
	private ModelHisParam data;

	public ModelHisParam getData() {
		return data;
	}

	public void setData(ModelHisParam data) {
		this.data = data;
	}

	

}
