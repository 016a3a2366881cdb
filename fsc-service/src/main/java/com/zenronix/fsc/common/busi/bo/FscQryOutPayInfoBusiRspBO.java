/*
 * Response of the write-off memo query, returning the memo entries as a list of
 * FscQryOutPayInfoBusiBO beside the fields of the response base class.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 查询核销备忘信息RspBO
 */

@Data
public class FscQryOutPayInfoBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -5866930862998551858L;

	/**
	 * 核销信息BO
	 */
	private List<FscQryOutPayInfoBusiBO> writOffMemoList;

}
