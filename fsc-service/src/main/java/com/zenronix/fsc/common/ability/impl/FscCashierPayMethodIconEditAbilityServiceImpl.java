/*
 * Updates the icons of several pay methods in one call. Each entry of the request list is copied
 * onto a shared pay-method PO, stamped with the caller's name and one database timestamp, and
 * passed to the atom service's icon update. An empty list is rejected up front, and the first
 * update that changes no row aborts the call with code 191115.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscCashierRelPayMethodIconDataBo;
import com.zenronix.fsc.common.ability.api.FscCashierPayMethodIconEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierPayMethodIconEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierPayMethodIconEditAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.PayMethodAtomService;
import com.zenronix.payment.pay.dao.PayMethodMapper;
import com.zenronix.payment.pay.dao.po.PayMethodPo;

import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 支付方式图标配置API实现
 **/
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierPayMethodIconEditAbilityService")
public class FscCashierPayMethodIconEditAbilityServiceImpl implements FscCashierPayMethodIconEditAbilityService{
    @Autowired
    private PayMethodAtomService payMethodAtomService;
    @Autowired
    private PayMethodMapper payMethodMapper;
    @PostMapping("editPayMethodIcon")
    @Override
    public FscCashierPayMethodIconEditAbilityRspBO editPayMethodIcon(@RequestBody FscCashierPayMethodIconEditAbilityReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug("支付方式图标配置开始；{}",JSON.toJSONString(reqBO));
        }
        FscCashierPayMethodIconEditAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierPayMethodIconEditAbilityRspBO.class);
        // A null or empty list throws 191000 before the database time is read.
        if(CollectionUtils.isEmpty(reqBO.getRelPayMethodIcons())){
            throw  new FscBusinessException("191000","入参校验失败，参数不能为空");
        }
        List<FscCashierRelPayMethodIconDataBo> relPayMethodIcons = reqBO.getRelPayMethodIcons();
        //编辑支付方式的图标
        Date nowTime = payMethodMapper.getDBDate().getDate();
        // One PO is reused for every entry; copyProperties overwrites each shared property for
        // each entry, null values included.
        PayMethodPo payMethodPo = new PayMethodPo();
        for (FscCashierRelPayMethodIconDataBo dataBo : relPayMethodIcons){
            BeanUtils.copyProperties(dataBo,payMethodPo);
            // Update operator and time are set after the copy, so entry data cannot override them.
            payMethodPo.setUpdateOperId(reqBO.getName());
            payMethodPo.setUpdateTime(nowTime);
            int result = payMethodAtomService.updatePayMethodIcon(payMethodPo);
            // An entry whose update affects no row stops the loop with 191115, after the updates
            // for the entries before it have already been issued.
            if(result < 1){
                throw  new FscBusinessException("191115","编辑支付方式图标失败");
            }
        }
        if(log.isDebugEnabled()){
            log.debug("支付方式图标配置结束；{}",JSON.toJSONString(retBo));
        }
        return retBo;
    }
}
