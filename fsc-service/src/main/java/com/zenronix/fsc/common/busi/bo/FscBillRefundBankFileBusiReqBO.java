/*
 * Request data for generating a refund bank file: bank check id, refund amount, payee bank
 * details, write-off settings, an uploaded payment file's URL and name, and a source type, with
 * Lombok @Data supplying the accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description: 生成退款银行文件公共服务
 */

@Data
public class FscBillRefundBankFileBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -95170946883847988L;

    private Long bankCheckId;

    private BigDecimal refundAmt;

    private String thirdSeqNo;

    private Integer writeOffFlag;

    private Long balanceId;

    private String payUrl;

    private String payFileName;

    private Integer writeOffType;

    private String memo;

    private Long payeeId;

    private String payeeName;

    private String payeeBankAccount;

    private String payeeBankName;

    private String transferOutAccountName;

    private String outAccountName;

    /**
     * Starts as false rather than null, so getResubmit returns false when a caller never sets it.
     */
    private Boolean resubmit = false;

    private String sourceType;

}
