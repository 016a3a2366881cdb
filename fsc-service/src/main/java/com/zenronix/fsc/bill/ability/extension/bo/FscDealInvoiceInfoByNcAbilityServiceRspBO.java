/*
 * Response for handling NC-side invoice data; it adds no fields to those it inherits from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description 处理NC侧发票信息能力服务反参
 */
@Data
public class FscDealInvoiceInfoByNcAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6909371207697104318L;
}
