/*
 * Applies a batch of settlement payee account edits received over HTTP. Each item carries an
 * operType of 1, 2 or 3, meaning create, modify or delete. updatePayee first runs validateArgs,
 * which checks every item and sorts it into one of three lists held in a map keyed by the
 * constants below, or stores a message under the error key instead. The lists then go to the
 * create, update and delete atom services in that order, and any reply other than "0000" throws.
 * For new items, getOrgInfo fills supplier id, code and name from the merchant's organization
 * before they are saved.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeDeleteAtomService;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeDeleteAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeDeleteAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeUpdateAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscMerchantPayeeUpdateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeUpdateAbilityRspBO;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgDetailBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述： 结算收款账户管理 编辑服务
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeUpdateAbilityService")
public class FscMerchantPayeeUpdateAbilityServiceImpl implements FscMerchantPayeeUpdateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeUpdateAbilityServiceImpl.class);

    /**
     * Receives the batch of operType 1 items once validation has passed.
     */
    @Autowired
    private FscMerchantPayeeCreateAtomService fscMerchantPayeeCreateAtomService;

    @Autowired
    private FscMerchantPayeeUpdateAtomService fscMerchantPayeeUpdateAtomService;

    @Autowired
    private FscMerchantPayeeDeleteAtomService fscMerchantPayeeDeleteAtomService;

    /**
     * Used only by getOrgInfo, to find the merchant row whose orgId drives the organization
     * lookup.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    /**
     * Returns organization details whose id, code and name become the supplier fields of new
     * payees.
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Map keys shared by validateArgs and updatePayee: ERROR holds the first validation message,
     * and the other three hold the sorted payee lists.
     */
    private static final String ERROR = "error";

    private static final String CREATE_PAYEE_POS = "createPayeePOS";

    private static final String UPDATE_PAYEE_POS = "updatePayeePOS";

    private static final String DELETE_PAYEE_POS = "deletePayeePOS";

    @PostMapping("updatePayee")
    @Override
    public FscMerchantPayeeUpdateAbilityRspBO updatePayee(@RequestBody FscMerchantPayeeUpdateAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户编辑服务开始，入参：{}", JSON.toJSONString(reqBO));
        }
        FscMerchantPayeeUpdateAbilityRspBO rspBo = new FscMerchantPayeeUpdateAbilityRspBO();

        // Validation failures come back as a normal response with code 191000 rather than an
        // exception, so callers must check respCode.
        Map<String, Object> dealMap = validateArgs(reqBO);
        // StringUtils.isEmpty treats a missing key (null) and an empty message alike, so failure
        // is signalled only when a non-empty message was stored.
        if (!StringUtils.isEmpty(dealMap.get(ERROR))) {
            log.error("入参校验失败：{}", dealMap.get(ERROR));
            rspBo.setRespCode("191000");
            rspBo.setRespDesc("入参校验失败：" + dealMap.get(ERROR));
            return rspBo;
        }
        //数据新增
        List<FscMerchantPayeeBO> createPayeeBOS = JSON.parseArray(JSONObject.toJSONString(dealMap.get(CREATE_PAYEE_POS)), FscMerchantPayeeBO.class);
        if (!CollectionUtils.isEmpty(createPayeeBOS)) {
            FscMerchantPayeeCreateAtomReqBO fscMerchantPayeeCreateAtomReqBO = new FscMerchantPayeeCreateAtomReqBO();
            fscMerchantPayeeCreateAtomReqBO.setCreatePayeeBOS(createPayeeBOS);
            FscMerchantPayeeCreateAtomRspBO fscMerchantPayeeCreateAtomRspBO = fscMerchantPayeeCreateAtomService.createPayee(fscMerchantPayeeCreateAtomReqBO);
            // Any code other than "0000" aborts the request with 198888, and the update and delete
            // steps that follow are then not called.
            if (!"0000".equals(fscMerchantPayeeCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "新增数据失败");
            }
        }
        //数据修改
        List<FscMerchantPayeeBO> updatePayeeBOS = JSON.parseArray(JSONObject.toJSONString(dealMap.get(UPDATE_PAYEE_POS)), FscMerchantPayeeBO.class);
        if (!CollectionUtils.isEmpty(updatePayeeBOS)) {
            FscMerchantPayeeUpdateAtomReqBO fscMerchantPayeeUpdateAtomReqBO = new FscMerchantPayeeUpdateAtomReqBO();
            fscMerchantPayeeUpdateAtomReqBO.setUpdatePayeePOS(updatePayeeBOS);
            FscMerchantPayeeUpdateAtomRspBO fscMerchantPayeeUpdateAtomRspBO = fscMerchantPayeeUpdateAtomService.updatePayee(fscMerchantPayeeUpdateAtomReqBO);
            if (!"0000".equals(fscMerchantPayeeUpdateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "修改数据失败");
            }
        }
        //数据删除
        List<FscMerchantPayeeBO> deletePayeeBOS = JSON.parseArray(JSONObject.toJSONString(dealMap.get(DELETE_PAYEE_POS)), FscMerchantPayeeBO.class);
        if (!CollectionUtils.isEmpty(deletePayeeBOS)) {
            FscMerchantPayeeDeleteAtomReqBO fscMerchantPayeeDeleteAtomReqBO = new FscMerchantPayeeDeleteAtomReqBO();
            fscMerchantPayeeDeleteAtomReqBO.setDeletePayeePOS(deletePayeeBOS);
            FscMerchantPayeeDeleteAtomRspBO fscMerchantPayeeDeleteAtomRspBO = fscMerchantPayeeDeleteAtomService.deletePayee(fscMerchantPayeeDeleteAtomReqBO);
            if (!"0000".equals(fscMerchantPayeeDeleteAtomRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "删除数据失败");
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户编辑服务结束，出参：{}", JSON.toJSONString(rspBo));
        }
        // Success is reported only after every non-empty step returned "0000". A batch with all
        // three lists empty cannot reach here, because validation rejects an empty payee list and
        // each accepted item lands in one of the lists.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Checks each payee in order and stops at the first problem, returning a map with only the
     * ERROR entry, so no list is produced for a partly valid batch. For example, items with
     * operType "1", "2" (id 7) and "3" (id 8) yield one entry in each of the three lists; if the
     * second had no id, the result would carry only the modify-id message.
     */
    private Map<String, Object> validateArgs(FscMerchantPayeeUpdateAbilityReqBO reqBo) {
        Map<String, Object> dealMap = new HashMap<>();
        if (reqBo == null) {
            dealMap.put(ERROR, "入参对象不能为空");
            return dealMap;
        }
        if (CollectionUtils.isEmpty(reqBo.getPayeeBOList())) {
            dealMap.put(ERROR, "收款账户集合不能为空");
            return dealMap;
        }
        List<FscMerchantPayeeBO> createPayeeBOS = new ArrayList<>();
        List<FscMerchantPayeeBO> updatePayeeBOS = new ArrayList<>();
        List<FscMerchantPayeeBO> deletePayeeBOS = new ArrayList<>();
        for (FscMerchantPayeeBO payeeBO : reqBo.getPayeeBOList()) {
            // All five text fields are required for every operation, including delete.
            if (StringUtils.isEmpty(payeeBO.getOperType())) {
                dealMap.put(ERROR, "入参对象属性：操作类型[operType]，不能为空");
                return dealMap;
            }
            if (StringUtils.isEmpty(payeeBO.getMerchantId())) {
                dealMap.put(ERROR, "入参对象属性：操作类型[merchantId]，不能为空");
                return dealMap;
            }
            if (StringUtils.isEmpty(payeeBO.getPayeeAccountName())) {
                dealMap.put(ERROR, "入参对象属性：操作类型[payeeAccountName]，不能为空");
                return dealMap;
            }
            if (StringUtils.isEmpty(payeeBO.getPayeeBankAccount())) {
                dealMap.put(ERROR, "入参对象属性：操作类型[payeeBankAccount]，不能为空");
                return dealMap;
            }
            if (StringUtils.isEmpty(payeeBO.getPayeeBankName())) {
                dealMap.put(ERROR, "入参对象属性：操作类型[payeeBankName]，不能为空");
                return dealMap;
            }
            // A non-numeric operType makes parseInt throw NumberFormatException here instead of
            // producing an error entry; numeric values other than 1 to 3 fall to the default
            // branch.
            switch (Integer.parseInt(payeeBO.getOperType())) {
                case 1:
                    // 新增数据
                    payeeBO = getOrgInfo(payeeBO);
                    createPayeeBOS.add(payeeBO);
                    break;
                case 2:
                    // 修改数据
                    if (payeeBO.getId() == null) {
                        dealMap.put(ERROR, "修改数据入参对象属性：操作类型[id]，不能为空");
                        return dealMap;
                    }
                    updatePayeeBOS.add(payeeBO);
                    break;
                case 3:
                    // 删除数据
                    if (payeeBO.getId() == null) {
                        dealMap.put(ERROR, "删除数据入参对象属性：操作类型[id]，不能为空");
                        return dealMap;
                    }
                    deletePayeeBOS.add(payeeBO);
                    break;
                default:
                    dealMap.put(ERROR, "操作类型取值非法，范围： 1:新增 2:修改 3:删除 ");
                    return dealMap;
            }
        }
        // All three keys are set on success, even for empty lists, so updatePayee can read each of
        // them.
        dealMap.put(CREATE_PAYEE_POS, createPayeeBOS);
        dealMap.put(UPDATE_PAYEE_POS, updatePayeeBOS);
        dealMap.put(DELETE_PAYEE_POS, deletePayeeBOS);
        return dealMap;
    }

    /**
     * Fills the supplier fields in place and returns the same object; when no merchant matches
     * merchantId, the payee is returned unchanged and is saved without supplier data. Example: a
     * merchantId whose row has orgId 100 leads to an organization query for 100, whose id, code
     * and name are copied into supplierId, supplierCode and supplierName.
     */
    public FscMerchantPayeeBO getOrgInfo(FscMerchantPayeeBO payeeBO) {
        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        fscMerchantPO.setMerchantId(payeeBO.getMerchantId());
        fscMerchantPO = fscMerchantMapper.getModelBy(fscMerchantPO);
        if (fscMerchantPO != null) {
            UmcEnterpriseOrgQryDetailAbilityReqBO orgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            orgQryDetailAbilityReqBO.setOrgIdWeb(fscMerchantPO.getOrgId());
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(orgQryDetailAbilityReqBO);
            UmcEnterpriseOrgDetailBO orgDetailBO = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO();
            payeeBO.setSupplierId(orgDetailBO.getOrgId());
            payeeBO.setSupplierCode(orgDetailBO.getOrgCode());
            payeeBO.setSupplierName(orgDetailBO.getOrgName());
        }
        return payeeBO;
    }
}
