/*
 * Carries the write-off entries for an external prepayment transfer as a list of PrepayOrderVO,
 * with no purchase order or project attached.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.PrepayOrderVO;

import java.util.List;

/**
 * EXT预收款转移请求参数
 */
public class BusiPreReceiptWriteOffExtReqBO extends FscBaseReqBo {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 冲销信息
	 */	
	private List<PrepayOrderVO> writeOffDatas;

	public List<PrepayOrderVO> getWriteOffDatas() {
		return writeOffDatas;
	}

	/**
	 * The list reference is stored directly, and null is accepted.
	 */
	public void setWriteOffDatas(List<PrepayOrderVO> writeOffDatas) {
		this.writeOffDatas = writeOffDatas;
	}

	@Override
	public String toString() {
		// The list prints through List.toString, so each entry shows as its PrepayOrderVO.toString
		// gives it, e.g. [a, b].
		return "BusiPreReceiptWriteOffExtReqBO [writeOffDatas=" + writeOffDatas + "]";
	}
	
	
	
}
