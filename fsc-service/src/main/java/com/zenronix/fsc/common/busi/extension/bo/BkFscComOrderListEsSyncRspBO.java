/*
 * Response of the bulk settlement-order ES sync; it adds no fields, so callers read only the
 * inherited response code and description.
 */
package com.zenronix.fsc.common.busi.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description ES批量同步结算单返回实体
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class BkFscComOrderListEsSyncRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1375969142747916701L;
}
