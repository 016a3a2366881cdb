/*
 * One-method contract that maps a PDF-to-email request object to its response object, so callers
 * depend only on these two types.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscBillOrderCreatePdfToEmailBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillOrderCreatePdfToEmailBusiRspBO;

/**
 * 法人代付单，sop转po pdf文件收集
 */
public interface FscBillOrderCreatePdfToEmailBusiService {

    FscBillOrderCreatePdfToEmailBusiRspBO orderCreatePdfToEmail(FscBillOrderCreatePdfToEmailBusiReqBO fscBillOrderCreatePdfReqBO);
}
