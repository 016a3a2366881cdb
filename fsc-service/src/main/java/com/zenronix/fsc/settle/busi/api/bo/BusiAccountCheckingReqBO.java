/*
 * Paged request for cash-flow reconciliation that extends the shared page request. It adds a date
 * given either as a yyyyMMdd string or as Date fields, an account list type code and a data type
 * filter. The setters do no parsing or validation, so the string date and the Date fields can
 * disagree without any error here.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.util.Date;

/**
 * 现金流对账请求Bo
 * 
 */
public class BusiAccountCheckingReqBO extends FscPageReqBo {

    private static final long serialVersionUID = -8291733925067183016L;

    private String yyyyMMddAcDate;// 不传为当日

    private String actType;// 01.主账户列表 02.子账户列表
    
    private Date acDate;
    
    private Date endAcDate;
    
    private Integer dataType;//-非管控主动新增的现金流-1

    public String getYyyyMMddAcDate() {
        return yyyyMMddAcDate;
    }

    public void setYyyyMMddAcDate(String yyyyMMddAcDate) {
        this.yyyyMMddAcDate = yyyyMMddAcDate;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

	public Date getAcDate() {
		return acDate;
	}

	public void setAcDate(Date acDate) {
		this.acDate = acDate;
	}

	public Integer getDataType() {
		return dataType;
	}

	public void setDataType(Integer dataType) {
		this.dataType = dataType;
	}

	public Date getEndAcDate() {
		return endAcDate;
	}

	public void setEndAcDate(Date endAcDate) {
		this.endAcDate = endAcDate;
	}

	@Override
	public String toString() {
		// Unlike several sibling beans, this toString never calls super.toString(), so the
		// inherited paging fields do not appear in log output.
		return "BusiAccountCheckingReqBO [yyyyMMddAcDate=" + yyyyMMddAcDate + ", actType=" + actType + ", acDate="
				+ acDate + ", endAcDate=" + endAcDate + ", dataType=" + dataType + "]";
	}

}
