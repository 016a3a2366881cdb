/*
 * Updates the icon data of one or more payment methods in a single call. Each request item is
 * copied onto a pay-method record, stamped with the caller's name and the database's current time,
 * then written through the pay-method atom service. Empty input, or any item whose update touches
 * no row, ends the call with a business exception. The success response is returned only after
 * every item has been written.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscCashierPayMethodIconEditAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCashierPayMethodIconEditAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierPayMethodIconEditAbilityRspBO;
import com.zenronix.fsc.bo.FscCashierRelPayMethodIconDataBo;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.PayMethodAtomService;
import com.zenronix.payment.pay.dao.PayMethodMapper;
import com.zenronix.payment.pay.dao.po.PayMethodPo;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 支付方式图标编辑能力实现
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscCashierPayMethodIconEditAbilityService.class)
public class FscCashierPayMethodIconEditAbilityServiceImpl implements FscCashierPayMethodIconEditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCashierPayMethodIconEditAbilityServiceImpl.class);
    @Autowired
    private PayMethodAtomService payMethodAtomService;

    @Autowired
    private PayMethodMapper payMethodMapper;

    /**
     * 编辑支付方式图标能力
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscCashierPayMethodIconEditAbilityRspBO editPayMethodIcon(FscCashierPayMethodIconEditAbilityReqBO reqBO) {

        if (log.isDebugEnabled()) {
            log.debug("支付方式图标配置开始；{}", JSON.toJSONString(reqBO));
        }
        // The response is built as a success up front; failures never change it but leave the
        // method by throwing instead.
        FscCashierPayMethodIconEditAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierPayMethodIconEditAbilityRspBO.class);

        if (CollectionUtils.isEmpty(reqBO.getRelPayMethodIcons())) {
            throw new FscBusinessException("188888", "入参校验失败，参数不能为空");
        }
        List<FscCashierRelPayMethodIconDataBo> relPayMethodIcons = reqBO.getRelPayMethodIcons();

        // The timestamp comes from the database clock, not the JVM, and is read once so every item
        // in the request gets the same update time.
        Date nowTime = payMethodMapper.getDBDate().getDate();
        // One record object is reused for all items; copyProperties overwrites its same-named
        // properties from each item before the operator and time are set again.
        PayMethodPo payMethodPo = new PayMethodPo();
        for (FscCashierRelPayMethodIconDataBo dataBo : relPayMethodIcons) {
            BeanUtils.copyProperties(dataBo, payMethodPo);
            payMethodPo.setUpdateOperId(reqBO.getName());
            payMethodPo.setUpdateTime(nowTime);
            // A count below 1 means the update matched no row; the exception stops the loop, so
            // later items in the list are not attempted.
            int result = payMethodAtomService.updatePayMethodIcon(payMethodPo);
            if (result < 1) {
                throw new FscBusinessException("188888", "编辑支付方式图标失败");
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("支付方式图标配置结束；{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }
}
