/*
 * Creates or updates a pre-deposit agreement, keyed by its agreement code. addPreDepositAgreement
 * first runs initParam, which throws on the first missing required field, and then looks up a
 * stored record by that code. Same-named request properties are copied onto a fresh record. A new
 * record gets a sequence ID and zero amounts before insert, while an existing one reuses the
 * stored ID and is updated through it. The response always carries the success code, because
 * failures surface only as exceptions.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscAddPreDepositAgreementBusiService;
import com.zenronix.fsc.common.busi.bo.FscAddPreDepositAgreementBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAddPreDepositAgreementBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositAgreementInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAddPreDepositAgreementBusiServiceImpl implements FscAddPreDepositAgreementBusiService {

    @Autowired
    private FscPreDepositAgreementInfoMapper fscPreDepositAgreementInfoMapper;

    /**
     * Validation runs before the lookup, so a blank code never reaches the query; any failed check
     * throws before a response object exists.
     */
    @Override
    public FscAddPreDepositAgreementBusiRspBO addPreDepositAgreement(FscAddPreDepositAgreementBusiReqBO reqBO) {
        // 参数校验
        initParam(reqBO);
        // 返回参数赋默认值
        FscAddPreDepositAgreementBusiRspBO rspBO = new FscAddPreDepositAgreementBusiRspBO();
        // Set up front because neither branch changes it; a mapper error propagates as an
        // exception instead of altering this code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 根据预存款协议编码查询该预存款协议是否存在
        FscPreDepositAgreementInfoPO qryAgreementParam = new FscPreDepositAgreementInfoPO();
        // Only the agreement code is set on the probe object, so the code alone decides whether
        // this call inserts or updates.
        qryAgreementParam.setPreDepositAgreementCode(reqBO.getPreDepositAgreementCode());
        FscPreDepositAgreementInfoPO qryResult = fscPreDepositAgreementInfoMapper.getModelBy(qryAgreementParam);
        FscPreDepositAgreementInfoPO agreementInfo = new FscPreDepositAgreementInfoPO();
        // 对象赋值
        BeanUtils.copyProperties(reqBO, agreementInfo);
        if (null == qryResult) {
            // For a new agreement, the ID comes from the shared sequence and all three amount
            // fields start at 0.
            agreementInfo.setPreDepositAgreementId(Sequence.getInstance().nextId());
            agreementInfo.setPreDepositAmount(new BigDecimal("0"));
            agreementInfo.setAvailableAmount(new BigDecimal("0"));
            agreementInfo.setFrozenAmount(new BigDecimal("0"));
            agreementInfo.setDeleteFlag(0);
            // todo 创建人等信息待补充
            agreementInfo.setCreateId(1L);
            agreementInfo.setCreateName("admin");
            agreementInfo.setCreateTime(new Date());

            fscPreDepositAgreementInfoMapper.insert(agreementInfo);
        } else {
            // For an existing agreement, the stored ID is carried over so that updateById targets
            // that row; this branch sets no amount fields on the record.
            agreementInfo.setPreDepositAgreementId(qryResult.getPreDepositAgreementId());
            // todo 更新人等信息待补充
            agreementInfo.setUpdateId(1L);
            agreementInfo.setUpdateName("admin");
            agreementInfo.setUpdateTime(new Date());
            fscPreDepositAgreementInfoMapper.updateById(agreementInfo);
        }

        return rspBO;
    }

    /**
     * Checks the required fields in a fixed order and stops at the first one missing, always with
     * code 191000. Strings fail when null, empty or whitespace-only; other fields fail only when
     * null. For example, a request with a blank name and a null state reports only the name
     * message.
     */
    public void initParam(FscAddPreDepositAgreementBusiReqBO reqBO) {
        if (StringUtils.isBlank(reqBO.getPreDepositAgreementCode())) {
            throw new FscBusinessException("191000", "预存款协议编号不能为空");
        }
        if (StringUtils.isBlank(reqBO.getPreDepositAgreementName())) {
            throw new FscBusinessException("191000", "预存款协议名称不能为空");
        }
        if (null == reqBO.getPurchaseOrgId()) {
            throw new FscBusinessException("191000", "采购单位id不能为空");
        }
        if (StringUtils.isBlank(reqBO.getPurchaseOrgCode())) {
            throw new FscBusinessException("191000", "采购单位编码不能为空");
        }
        if (StringUtils.isBlank(reqBO.getPurchaseOrgName())) {
            throw new FscBusinessException("191000", "采购单位名称不能为空");
        }
        if (null == reqBO.getState()) {
            throw new FscBusinessException("191000", "状态不能为空");
        }
        if (null == reqBO.getEffectStartTime()) {
            throw new FscBusinessException("191000", "合同有效期起不能为空");
        }
        if (null == reqBO.getEffectEndTime()) {
            throw new FscBusinessException("191000", "合同有效期止不能为空");
        }
        if (StringUtils.isBlank(reqBO.getCmOrderCodex())) {
            throw new FscBusinessException("191000", "CM正式合同文本编号不能为空");
        }
        if (StringUtils.isBlank(reqBO.getCmOrderName())) {
            throw new FscBusinessException("191000", "CM正式协议名称不能为空");
        }
        if (StringUtils.isBlank(reqBO.getCmSerialNumber())) {
            throw new FscBusinessException("191000", "CM合同流水号不能为空");
        }
        if (null == reqBO.getContractCreateUserId()) {
            throw new FscBusinessException("191000", "合同创建人id不能为空");
        }
        if (StringUtils.isBlank(reqBO.getContractCreateUserNo())) {
            throw new FscBusinessException("191000", "合同创建人账号不能为空");
        }
        if (StringUtils.isBlank(reqBO.getContractCreateUserName())) {
            throw new FscBusinessException("191000", "合同创建人名称不能为空");
        }
        if (StringUtils.isBlank(reqBO.getField1())) {
            throw new FscBusinessException("191000", "协议管理单位编码不能为空");
        }
        if (StringUtils.isBlank(reqBO.getField2())) {
            throw new FscBusinessException("191000", "协议管理单位名称不能为空");
        }
    }
}
