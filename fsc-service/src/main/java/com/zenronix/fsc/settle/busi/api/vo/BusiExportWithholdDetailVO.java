/*
 * Serializable type with no fields or methods of its own, only its serialization version id.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

/**
 * 导出Excel的转账无回单扣款申请明细VO类
 *
 */
public class BusiExportWithholdDetailVO implements Serializable {

	private static final long serialVersionUID = 6305329484945875217L;

}
