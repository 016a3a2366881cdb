/*
 * Response from service-bill processing that tells the caller whether an audit flow was started
 * and carries audit details.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.FscAuditBaseBo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 服务费单加工
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscPayServiceBillProcessBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6519793354837032865L;

    /**
     * Defaults to false, so a response whose flag is never set reports that no audit flow started.
     */
    private Boolean isStartAuditFlow = false;

    private FscAuditBaseBo fscAuditBaseBo;
}
