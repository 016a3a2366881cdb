/*
 * Adds or removes links between a cashier template and pay methods. editCashierPayMethod validates
 * the request, then dispatches on the operation type. Type 1 links each pay method in a
 * comma-separated list that is not yet linked to the template, and type 2 deletes one link by its
 * ID. Only a delete returns the link ID; an add leaves it null.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscCashierPayMethodEditAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCashierPayMethodEditAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierPayMethodEditAbilityRspBO;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.CashierPayMethodRelAtomService;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscCashierPayMethodEditAbilityService.class)
public class FscCashierPayMethodEditAbilityServiceImpl implements FscCashierPayMethodEditAbilityService{

    private static final Logger log = LoggerFactory.getLogger(FscCashierPayMethodEditAbilityServiceImpl.class);

    /**
     * Operation type codes, matched against getOperateType in both the dispatch and the validation
     * switch.
     */
    private static final int OPERATE_TYPE_ADD = 1;

    private static final int OPERATE_TYPE_DELETE = 2;

    @Autowired
    private CashierPayMethodRelAtomService cashierPayMethodRelAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    public FscCashierPayMethodEditAbilityRspBO editCashierPayMethod(FscCashierPayMethodEditAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("=========收银台支付方式编辑API开始：{}", JSON.toJSONString(reqBO));
        }
        FscCashierPayMethodEditAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierPayMethodEditAbilityRspBO.class);
        // validateArgs throws for a null or unknown type, so only the two listed cases reach the
        // switch below.
        this.validateArgs(reqBO);
        String relId = null;
        switch (reqBO.getOperateType()) {
            case OPERATE_TYPE_ADD:
                addRel(reqBO);
                break;
            case OPERATE_TYPE_DELETE:
                relId = removeRel(reqBO);
                break;
            default:
                break;
        }
        retBo.setRelId(relId);
        if (log.isDebugEnabled()) {
            log.debug("=========收银台支付方式编辑API结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * For each pay method ID in the comma-separated string, a link is created only when a query
     * for this template and ID finds none. For example, with "3,7" where method 3 is already
     * linked, only method 7 gets a new link and 3 is just logged. One relPo is reused, so the
     * created links share the copied fields, creator and time and differ only in pay method.
     */
    private void addRel(FscCashierPayMethodEditAbilityReqBO reqBO) {
        CashierPayMethodRelPo validatePo = new CashierPayMethodRelPo();
        validatePo.setCashierTemplate(reqBO.getCashierTemplate());
        // The time comes from the database once per call, so all links created together share it.
        Date nowTime = fscMerchantMapper.getDBDate();
        CashierPayMethodRelPo relPo = new CashierPayMethodRelPo();
        BeanUtils.copyProperties(reqBO, relPo);
        relPo.setCreateOperId(reqBO.getName());
        relPo.setCreateTime(nowTime);
        // Each part is parsed with Long.valueOf; a non-numeric or space-padded part throws
        // NumberFormatException after links for earlier parts have already been created.
        List<String> payMethods = Arrays.asList(reqBO.getPayMethod().split(","));
        for (String payMethod : payMethods) {
            validatePo.setPayMethod(Long.valueOf(payMethod));
            List<CashierPayMethodRelPo> relPos = cashierPayMethodRelAtomService.queryCashierPayMethodRelByCondition(validatePo);
            if (!CollectionUtils.isEmpty(relPos)) {
                log.info("收银台已绑定了支付方式[" + payMethod + "]");
            } else {
                relPo.setPayMethod(Long.valueOf(payMethod));
                cashierPayMethodRelAtomService.createCashierPayMethodRel(relPo);
            }
        }
    }

    /**
     * Deletes the link whose ID is relId parsed as a Long. If no row is deleted it fails with
     * 188888; otherwise it echoes the request's ID string.
     */
    private String removeRel(FscCashierPayMethodEditAbilityReqBO reqBO) {
        CashierPayMethodRelPo relPo = new CashierPayMethodRelPo();
        relPo.setId(Long.valueOf(reqBO.getRelId()));
        int result = cashierPayMethodRelAtomService.deleteCashierPayMethodRel(relPo);
        if (result < 1) {
            throw new FscBusinessException("188888", "删除失败");
        }
        return reqBO.getRelId();
    }

    /**
     * Checks presence only: the type must be 1 or 2, an add needs the template ID and the pay
     * method string, and a delete needs the relation ID.
     */
    private void validateArgs(FscCashierPayMethodEditAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("188888", "入参校验失败：入参对象不能为空");
        }
        if (null == reqBO.getOperateType()) {
            throw new FscBusinessException("188888", "操作类型不能为空");
        }
        switch (reqBO.getOperateType()) {
            case OPERATE_TYPE_ADD:
                if (null == reqBO.getCashierTemplate()) {
                    throw new FscBusinessException("188888","收银台ID不能为空");
                }
                if (null == reqBO.getPayMethod()) {
                    throw new FscBusinessException("188888","支付方式不能为空");
                }
                break;
            case OPERATE_TYPE_DELETE:
                if (null == reqBO.getRelId()) {
                    throw new FscBusinessException("188888","关系ID不能为空");
                }
                break;
            default:
                throw new FscBusinessException("188888","操作类型非法");
        }
    }
}
