/*
 * Response for the temporary-data delete; it adds no fields, so callers get only what the base
 * response carries.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 *@description: 删除结算单临时表数据-反参
 **/

@Data
public class FscDeleteFinanceTempBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7981490870341403230L;
}
