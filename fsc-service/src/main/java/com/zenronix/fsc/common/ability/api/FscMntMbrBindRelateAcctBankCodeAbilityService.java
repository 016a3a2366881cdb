/*
 * Declares an OpenFeign client for fsc-service. Its one method posts to FSC_GROUP_DEV/1.0.0/, then
 * this interface's qualified name, then mntMbrBindRelateAcctBankCode.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMntMbrBindRelateAcctBankCodeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMntMbrBindRelateAcctBankCodeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 会员绑定关联账户银行编码维护
 *
 */

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMntMbrBindRelateAcctBankCodeAbilityService")
public interface FscMntMbrBindRelateAcctBankCodeAbilityService {
    /**
     * The parameter named obj is sent whole as the request body, and the reply is decoded into
     * FscMntMbrBindRelateAcctBankCodeAbilityRspBO. The call blocks until the server answers or the
     * exchange fails.
     */
    @PostMapping("mntMbrBindRelateAcctBankCode")
    FscMntMbrBindRelateAcctBankCodeAbilityRspBO mntMbrBindRelateAcctBankCode(@RequestBody FscMntMbrBindRelateAcctBankCodeAbilityReqBO obj);
}
