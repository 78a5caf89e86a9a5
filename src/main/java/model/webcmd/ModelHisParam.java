package model.webcmd;

/**
 * History query: queryType is one of ModelParamOfHisRecord.SELECT_*; startTime and endTime, as
 * yyyy-MM-dd, are read for SELECT_USER_DEFINE only.
 */
public class ModelHisParam {

	private int queryType;
	private String startTime;
	private String endTime;

	public int getQueryType() {
		return queryType;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getEndTime() {
		return endTime;
	}

}
