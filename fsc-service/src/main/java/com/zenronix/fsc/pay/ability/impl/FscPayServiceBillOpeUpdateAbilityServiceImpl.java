/*
 * Handles an HTTP POST that updates a payable service-fee order's reduction, contract, invoice and
 * delivery details. The request is validated first, including a remote region lookup that decides
 * whether the town fields are required. It is then copied into a business request and passed to
 * the business service. On code 0000 the order is resynced by id. Only the result code and
 * description reach the caller.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillOpeUpdateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillOpeUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillOpeUpdateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillOpeUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillOpeUpdateBusiRspBO;
import com.zenronix.fsc.util.ValUtil;
import com.zenronix.umc.base.bo.UmcRspListBO;
import com.zenronix.umc.general.ability.api.UmcRegionManageAbilityService;
import com.zenronix.umc.general.ability.bo.AddrTownsBO;
import com.zenronix.umc.general.ability.bo.UmcQueryRegionAbilityReqBO;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 修改 付款结算单信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillOpeUpdateAbilityService")
public class FscPayServiceBillOpeUpdateAbilityServiceImpl implements FscPayServiceBillOpeUpdateAbilityService {

    /**
     * Performs the update; its result code decides whether the resync runs.
     */
    @Autowired
    private FscPayServiceBillOpeUpdateBusiService fscPayServiceBillOpeUpdateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Used only during validation, to list the towns under the submitted area code.
     */
    @Autowired
    private UmcRegionManageAbilityService UmcRegionManageAbilityService;

    @PostMapping("dealPayServiceBillOpeUpdate")
    @Override
    public FscPayServiceBillOpeUpdateAbilityRspBO dealPayServiceBillOpeUpdate(@RequestBody FscPayServiceBillOpeUpdateAbilityReqBO reqBo) {
        //参数校验
        parameterVerification(reqBo);
        FscPayServiceBillOpeUpdateAbilityRspBO rspBo = new FscPayServiceBillOpeUpdateAbilityRspBO();
        // WriteMapNullValue writes null properties into the JSON as well, and fastjson then maps
        // every property onto the same-named field of the business request.
        FscPayServiceBillOpeUpdateBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue), FscPayServiceBillOpeUpdateBusiReqBO.class);

        FscPayServiceBillOpeUpdateBusiRspBO busiRspBo = fscPayServiceBillOpeUpdateBusiService.dealPayServiceBillOpeUpdate(busiReqBo);
        // The resync runs only on success; a failing code skips it but is still passed back.
        if("0000".equals(busiRspBo.getRespCode())){
            //单据同步es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiReqBo.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // Only the code and description are copied, so any other data in the business response is
        // dropped.
        rspBo.setRespCode(busiRspBo.getRespCode());
        rspBo.setRespDesc(busiRspBo.getRespDesc());
        return rspBo;
    }


    /**
     * Requires every contract, invoice and delivery field, limits creditOpt to two values, and
     * requires town and townCode only when the region service lists towns for the given area code.
     */
    private void parameterVerification(FscPayServiceBillOpeUpdateAbilityReqBO reqBo) {
        ValUtil.isEmptyParam("参数不能为空").exception(reqBo);
        ValUtil.isEmptyParam("单据ID[fscOrderId]不能为空").exception(reqBo.getFscOrderId());
        ValUtil.isBlankParam("是否优惠减免[creditOpt]不能为空").exception(reqBo.getCreditOpt());
        // This is an exact string match: only "1" or "0" pass, while "01" or " 1" fail with
        // 191143.
        if(!Arrays.asList("1","0").contains(reqBo.getCreditOpt())){
            throw new FscBusinessException("191143","是否优惠减免未知值");
        }
        ValUtil.isEmptyParam("减免金额[creditAmount]不能为空").exception(reqBo.getCreditAmount());
        ValUtil.isBlankParam("线外合同号不能为空").exception(reqBo.getExtContractNo());
        ValUtil.isBlankParam("线外合同文本名不能为空").exception(reqBo.getExtContractName());
        ValUtil.isBlankParam("销售办公室不能为空").exception(reqBo.getExtSaleOrgCode());
        ValUtil.isBlankParam("CM合同号不能为空").exception(reqBo.getExtCmContractNo());
        ValUtil.isBlankParam("发票抬头[buyName]不能为空").exception(reqBo.getBuyName());
        ValUtil.isBlankParam("发票类型[invoiceType]不能为空").exception(reqBo.getInvoiceType());
        ValUtil.isEmptyParam("发票类别[invoiceCategory]不能为空").exception(reqBo.getInvoiceCategory());
        ValUtil.isBlankParam("开户银行[bank]不能为空").exception(reqBo.getBank());
        ValUtil.isBlankParam("开户账号[account]不能为空").exception(reqBo.getAccount());
        ValUtil.isBlankParam("地址[address]不能为空").exception(reqBo.getAddress());
        ValUtil.isBlankParam("电话[phone]不能为空").exception(reqBo.getPhone());
        ValUtil.isBlankParam("收票人[receiveName]不能为空").exception(reqBo.getReceiveName());
        ValUtil.isBlankParam("省份[province]不能为空").exception(reqBo.getProvince());
        ValUtil.isBlankParam("省份编号[provinceCode]不能为空").exception(reqBo.getProvinceCode());
        ValUtil.isBlankParam("市[city]不能为空").exception(reqBo.getCity());
        ValUtil.isBlankParam("市编号[cityCode]不能为空").exception(reqBo.getCityCode());
        ValUtil.isBlankParam("区县[area]不能为空").exception(reqBo.getArea());
        ValUtil.isBlankParam("区县编码[areaCode]不能为空").exception(reqBo.getAreaCode());
        // Only the area code is sent; the result decides whether the town fields are mandatory.
        UmcQueryRegionAbilityReqBO umcQueryRegionAbilityReqBO = new UmcQueryRegionAbilityReqBO();
        umcQueryRegionAbilityReqBO.setAreaCode(reqBo.getAreaCode());
        //需要判断乡镇类型。
        UmcRspListBO<AddrTownsBO> addrTownsBOUmcRspListBO = UmcRegionManageAbilityService.queryTownList(umcQueryRegionAbilityReqBO);
        // CollectionUtils.isEmpty treats a null row list like an empty one, so an area with no
        // towns returned leaves town and townCode optional.
        if(!CollectionUtils.isEmpty(addrTownsBOUmcRspListBO.getRows())){
            //区县下存在乡镇数据
            //乡镇进行必填校验
            ValUtil.isBlankParam("乡镇[town]不能为空").exception(reqBo.getTown());
            ValUtil.isBlankParam("乡镇编码[townCode]不能为空").exception(reqBo.getTownCode());
        }
        // The remaining delivery fields are required regardless of the town lookup.
        ValUtil.isBlankParam("详细地址[receiveAddr]不能为空").exception(reqBo.getReceiveAddr());
        ValUtil.isBlankParam("收票联系电话[receivePhone]不能为空").exception(reqBo.getReceivePhone());
        ValUtil.isBlankParam("收票邮箱[receiveEmail]不能为空").exception(reqBo.getReceiveEmail());
    }
}
