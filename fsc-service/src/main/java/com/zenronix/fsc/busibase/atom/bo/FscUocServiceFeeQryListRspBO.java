/*
 * Lombok bean that adds nothing to its generic paged base, typed with FscUocServiceFeeQryListBO
 * rows; equals and hashCode include the inherited fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 成交服务费列表查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocServiceFeeQryListRspBO extends FscRspPageBaseBO<FscUocServiceFeeQryListBO> {

    private static final long serialVersionUID = 1L;

}
