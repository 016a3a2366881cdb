/*
 * Response for the relation-table update service, carrying only the inherited base response
 * fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 关联单中间表状态修改原服务 出参BO
 *
 */
@Data
public class FscUocOrderRelUpdateAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5418940569855891479L;
}
