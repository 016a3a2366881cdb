/*
 * Request for an offline write-off; it declares no fields of its own, so it carries only the
 * inherited base request fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @Declare : 离线核销Busi层请求BO
 */
@Data
public class FscAuditOfflineWriteOffBankFileBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7091132907437457702L;


}
