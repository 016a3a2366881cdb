/*
 * Edit response returning one String accountNo, which may be null. Lombok equality also compares
 * the base fields.
 */
package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantEditBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String accountNo;
}
