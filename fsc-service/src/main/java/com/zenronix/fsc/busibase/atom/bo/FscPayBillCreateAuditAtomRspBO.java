/*
 * Response for the payable-bill creation audit. It declares no fields, so everything it carries
 * comes from FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * <pre>
 * 应付单创建后的审计原子服务
 * </pre>
 */
@Data
public class FscPayBillCreateAuditAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4535578966848697721L;
    
}
