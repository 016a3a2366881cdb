/*
 * Response typed on FscRspPageBaseBO with BankSubBO as its element; no fields added.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscGetBankSubRspBO extends FscRspPageBaseBO<BankSubBO>{
    private static final long serialVersionUID = -6992062284368565535L;
}
