/*
 * Request for the audit step run after a payable bill is created, naming the settlement order and
 * the acting user.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * <pre>
 * 应付单创建后的审计原子服务
 * </pre>
 */
@Data
public class FscPayBillCreateAuditAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1474189453408436918L;

    // 结算单ID
    private Long fscOrderId;

    private Long userId;

    private String name;
}
