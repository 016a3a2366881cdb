/*
 * Handles a remote request to add, update or delete a merchant's pay-channel configuration.
 * dealEdit first runs validateArgs, which returns either a message or null. A non-empty message
 * becomes a 184000 error response before any write happens. A valid request has its same-named
 * properties copied into an atom request, and the numeric operation type picks the atom service's
 * add, update or delete call. Whatever the atom service returns, including a failure code, is
 * copied into the response. The merchant mapper is read only during validation, to confirm the
 * merchant exists and to decide whether pay parameters are required.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscPayChannelEditAbilityService;
import com.zenronix.fsc.ability.api.bo.FscPayChannelEditAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayChannelEditAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 类功能描述: 商户支付渠道配置编辑服务实现
 */
@HSFProvider(serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = FscPayChannelEditAbilityService.class)
public class FscPayChannelEditAbilityServiceImpl implements FscPayChannelEditAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayChannelEditAbilityServiceImpl.class);

    /**
     * Receives the add, update or delete call that dealEdit picks from operType.
     */
    @Autowired
    private FscMerchantPayeeChannelAtomService fscMerchantPayeeChannelAtomService;

    /**
     * Used only in validateArgs, to load the merchant by merchantId.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    /**
     * 功能描述: 支付渠道编辑服务处理
     * @param reqBo
     * @return com.zenronix.fsc.ability.api.bo.FscPayChannelEditAbilityRspBO
     */
    @Override
    public FscPayChannelEditAbilityRspBO dealEdit(FscPayChannelEditAbilityReqBO reqBo) {
        if(log.isDebugEnabled()){
            log.debug("===支付渠道编辑服务处理开始，入参：{}",JSON.toJSONString(reqBo));
        }
        //入参校验
        String validateStr = validateArgs(reqBo);
        // A null from validateArgs means every check passed; any text is the failure reason and is
        // appended to the fixed prefix.
        if(!StringUtils.isEmpty(validateStr)){
            log.error("入参检验失败：{}",validateStr);
            FscPayChannelEditAbilityRspBO retBo = FscRspUtil.getRspBo("184000","入参检验失败"+validateStr,FscPayChannelEditAbilityRspBO.class);
            return retBo;
        }

        // Parsing again here relies on validateArgs having already required a non-empty operType
        // that is a known deal type.
        Integer operType = Integer.valueOf(reqBo.getOperType());
        FscMerchantPayeeChannelAtomReqBO atomReqBo = new FscMerchantPayeeChannelAtomReqBO();
        // Copies properties whose names and types match; request fields that the atom request does
        // not declare are dropped.
        BeanUtils.copyProperties(reqBo,atomReqBo);
        //新增
        FscMerchantPayeeChannelAtomRspBO atomRetBo;
        if (FscConstants.PayChannelDealType.ADD.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.addPayChannel(atomReqBo);
        }
        //修改
        else if (FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.updatePayChannel(atomReqBo);
        }
        //删除
        else if (FscConstants.PayChannelDealType.DELETE.getDealType().equals(operType)) {
            atomRetBo = fscMerchantPayeeChannelAtomService.deletePayChannel(atomReqBo);
        }else{
            FscPayChannelEditAbilityRspBO retBo = FscRspUtil.getRspBo("184000","操作类型值非法",FscPayChannelEditAbilityRspBO.class);
            return retBo;
        }

        // A code other than 0000 is only logged, and control continues, so the atom service's code
        // and description reach the caller through the copy below.
        if(!"0000".equals(atomRetBo.getRespCode())){
            log.error("调用商户支付渠道配置原子服务操作失败：{}",atomRetBo.getRespDesc());
        }
        FscPayChannelEditAbilityRspBO retBo = new FscPayChannelEditAbilityRspBO();
        BeanUtils.copyProperties(atomRetBo,retBo);
        if(log.isDebugEnabled()){
            log.debug("===支付渠道编辑服务处理结束，出参：{}",JSON.toJSONString(retBo));
        }
        return retBo;
    }


    /**
     * 功能描述: 入参检验
     * @param reqBo
     * @return java.lang.String
     */
    private String validateArgs(FscPayChannelEditAbilityReqBO reqBo){
        // Checks run in order and the first failure's message is returned. For example, an update
        // without an id stops at the id check, before any merchant field is looked at.
        if(null == reqBo){
            return "入参对象不能为空";
        }
        if(StringUtils.isEmpty(reqBo.getOperType())){
            return "入参对象属性：操作类型[operType]不能为空";
        }
        Integer operType = Integer.valueOf(reqBo.getOperType());
        if(!FscConstants.PayChannelDealType.containsDealType(operType)){
            return "请输入正确的操作类型：1、新增 2、修改 3、删除";
        }
        //修改或删除
        if((FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType) || FscConstants.PayChannelDealType.DELETE.getDealType().equals(operType))){
            if(StringUtils.isEmpty(reqBo.getId())){
                return "进行修改或删除操作时，主键ID[id]不能为空";
            }
        }
        //新增或修改
        if((FscConstants.PayChannelDealType.ADD.getDealType().equals(operType) || FscConstants.PayChannelDealType.UPDATE.getDealType().equals(operType))){
            if(StringUtils.isEmpty(reqBo.getMerchantId())){
                return "入参对象属性：商户ID[merchantId]不能为空";
            }
            if(StringUtils.isEmpty(reqBo.getPayChannel())){
                return "入参对象属性：支付渠道[payChannel]不能为空";
            }
            if(StringUtils.isEmpty(reqBo.getPayMethod())){
                return "入参对象属性：支付方式[payMethod]不能为空";
            }

            // The lookup runs only after the required fields pass, so add and update reach the
            // database once per call.
            FscMerchantPO merchantPo = new FscMerchantPO();
            merchantPo.setMerchantId(reqBo.getMerchantId());
            merchantPo = fscMerchantMapper.getModelBy(merchantPo);
            if(null == merchantPo){
                return "商户["+reqBo.getMerchantId()+"]不存在";
            }
            //商户无异常时支付参数必填
            if(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION.equals(merchantPo.getExceptionFlag()) && StringUtils.isEmpty(reqBo.getPayJson())){
                return "入参对象属性：支付参数[payJson]不能为空";
            }
        }

        // null is the success signal that dealEdit tests with isEmpty.
        return null;
    }

}
