/*
 * Handles add, update and delete requests for cashier template records through one POST endpoint.
 * Each request is first checked by validateArgs, then its operation type picks createCashier,
 * updateCashier or deleteCashier, and the template ID that method returns goes into a success
 * response. Add and update both look up templates by code and by name to keep each unique, and add
 * reuses an existing record whose flag is "2" instead of inserting one. Timestamps come from the
 * database clock, and every broken rule is thrown as an FscBusinessException rather than returned
 * as a failed response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscCashierBaseInfoEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierBaseInfoEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierBaseInfoEditAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.CashierTemplateAtomService;
import com.zenronix.payment.pay.dao.CashierTemplateMapper;
import com.zenronix.payment.pay.dao.PayMethodMapper;
import com.zenronix.payment.pay.dao.po.CashierTemplatePo;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 收银台基本信息编辑接口实现(新增，修改，删除)
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierBaseInfoEditAbilityService")
public class FscCashierBaseInfoEditAbilityServiceImpl implements FscCashierBaseInfoEditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCashierBaseInfoEditAbilityServiceImpl.class);

    /**
     * Values of operateType that choose the operation; validateArgs and the switch in
     * editCashierBaseInfo both compare against them, so they must stay in step.
     */
    private static final int OPERATE_TYPE_ADD = 1;

    private static final int OPERATE_TYPE_UPDATE = 2;

    private static final int OPERATE_TYPE_DELETE = 3;

    @Autowired
    private CashierTemplateMapper cashierTemplateMapper;

    @Autowired
    private CashierTemplateAtomService cashierTemplateAtomService;

    /**
     * Used here only to read the current database time for create and update timestamps.
     */
    @Autowired
    private PayMethodMapper payMethodMapper;

    @Override
    @PostMapping("editCashierBaseInfo")
    public FscCashierBaseInfoEditAbilityRspBO editCashierBaseInfo(@RequestBody FscCashierBaseInfoEditAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("=========收银台基本信息编辑开始：{}", JSON.toJSONString(reqBO));
        }

        FscCashierBaseInfoEditAbilityRspBO retBO = FscRspUtil.getSuccessRspBo(FscCashierBaseInfoEditAbilityRspBO.class);

        // 参数校验
        validateArgs(reqBO);

        // The ID returned to the caller: the new or reused ID on add, and the request's own ID on
        // update and delete.
        Long cashierTemplate;

        // 根据操作类型选择对应操作[1:新增，2:修改，3:删除]
        switch (reqBO.getOperateType()) {
            case OPERATE_TYPE_ADD:
                cashierTemplate = createCashier(reqBO);
                break;
            case OPERATE_TYPE_UPDATE:
                cashierTemplate = updateCashier(reqBO);
                break;
            case OPERATE_TYPE_DELETE:
                cashierTemplate = deleteCashier(reqBO);
                break;
            // Reached for an operateType other than 1, 2 or 3; a null type never gets here because
            // validateArgs runs first and rejects it, which also keeps the switch from unboxing
            // null.
            default:
                throw new FscBusinessException("191111", "操作类型非法");
        }

        retBO.setCashierTemplate(cashierTemplate);

        if (log.isDebugEnabled()) {
            log.debug("=========收银台基本信息编辑结束：{}", JSON.toJSONString(retBO));
        }
        return retBO;
    }

    /**
     * 删除现有的收银台
     *
     * @param reqBO
     * @return
     */
    private Long deleteCashier(FscCashierBaseInfoEditAbilityReqBO reqBO) {
        // Deletion is keyed only by template ID, which is all validateArgs requires for this type;
        // an affected count below 1, for example for an unknown ID, is thrown as a failure.
        if (log.isDebugEnabled()) {
            log.debug("=========本次执行的操作为：删除收银台");
        }

        CashierTemplatePo cashierPo = new CashierTemplatePo();
        // 根据收银台ID
        cashierPo.setCashierTemplate(reqBO.getCashierTemplate());

        // 调用原子服务，删除收银台
        int result = cashierTemplateAtomService.deleteCashierTemplate(cashierPo);
        if (result < 1) {
            throw new FscBusinessException("191111", "删除收银台失败；返回值小于1");
        }
        return reqBO.getCashierTemplate();
    }

    /**
     * 收银台基本信息新增
     * 请求参数校验
     * 1、收银台编码和收银台名称都不存在时，新增一个收银台
     * 2、收银台编码和收银台名称都存在时，并且都是非失效状态时，不允许添加收银台
     * 3、收银台编码和收银台名称不在同一个收银台时，不允许添加
     * 4、收银台编码存在，并且未失效时，无法添加；已失效时，更新该收银台
     * 5、收银台名称存在，并且未失效时，无法添加；已失效时，更新该收银台
     *
     * @param reqBO
     * @return
     */
    private Long createCashier(FscCashierBaseInfoEditAbilityReqBO reqBO) {
        // Outcome follows the two lookups: no match by code or name inserts a new record; a match
        // whose flag is not "2" is rejected; matches with flag "2" turn the call into an update of
        // that record. Example: the code matches record 7 with flag "2" and the name matches
        // nothing, so record 7 is overwritten with the request fields and 7 is returned.
        if (log.isDebugEnabled()) {
            log.debug("=========本次执行的操作为：新增收银台");
        }
        // Copies every property the request and record share by name and type; the ID may be
        // replaced below when a record is reused.
        CashierTemplatePo createPo = new CashierTemplatePo();
        // 属性赋值
        BeanUtils.copyProperties(reqBO, createPo);

        // 当前系统时间
        Date nowTime = payMethodMapper.getDBDate().getDate();

        // 根据收银台编码查询对应的收银台信息
        CashierTemplatePo validateCodePo = new CashierTemplatePo();
        validateCodePo.setCashierCode(reqBO.getCashierCode());
        List<CashierTemplatePo> validateCodeList = cashierTemplateMapper.queryCashierTemplateByCondition(validateCodePo);
        if (!CollectionUtils.isEmpty(validateCodeList)) {
            validateCodePo = validateCodeList.get(0);
            // 模板编码存在，并且是已失效状态时，修改收银台
            if (!"2".equals(validateCodePo.getFlag())) {
                throw new FscBusinessException("191111", "收银台模板编码已存在");
            }
            // Reuse path: the record is stamped as updated by the request's name field at database
            // time, and its ID points the later update at that row.
            createPo.setUpdateOperId(reqBO.getName());
            createPo.setUpdateTime(nowTime);
            createPo.setCashierTemplate(validateCodePo.getCashierTemplate());
        }

        // 根据收银台名称查询收银台信息
        CashierTemplatePo validateNamePo = new CashierTemplatePo();
        validateNamePo.setCashierTemplateName(reqBO.getCashierTemplateName());
        List<CashierTemplatePo> validateNameList = cashierTemplateMapper.queryCashierTemplateByCondition(validateNamePo);
        if (!CollectionUtils.isEmpty(validateNameList)) {
            validateNamePo = validateNameList.get(0);
            // 收银台名称存在，并且是已失效状态时，修改收银台
            if (!"2".equals(validateNamePo.getFlag())) {
                throw new FscBusinessException("191111", "收银台名称已存在");
            }
            // Same reuse step for a name match; when both lookups hit the same record this sets
            // the same ID again.
            createPo.setUpdateOperId(reqBO.getName());
            createPo.setUpdateTime(nowTime);
            createPo.setCashierTemplate(validateNamePo.getCashierTemplate());
        }

        // 两次查询的收银台ID不匹配，不允许添加
        if (!CollectionUtils.isEmpty(validateCodeList) && !CollectionUtils.isEmpty(validateNameList) && !validateCodePo.getCashierTemplate().equals(validateNamePo.getCashierTemplate())) {
            // Reached when code and name both match flag "2" records with different IDs, for
            // example code on 7 and name on 9, since one update cannot reuse both rows.
            throw new FscBusinessException("191111", "收银台模板编码和名称不匹配");
        }
        // 如果是根据模板编码和名称查询不到，需要新增
        if (CollectionUtils.isEmpty(validateCodeList) && CollectionUtils.isEmpty(validateNameList)) {
            // Only the insert path sets the create operator and time, and its ID comes from the
            // atom service.
            createPo.setCreateOperId(reqBO.getName());
            createPo.setCreateTime(nowTime);
            // 调用原子服务，保存收银台模板信息
            return cashierTemplateAtomService.createCashierTemplate(createPo);
        }

        // 更新收银台信息
        int result = cashierTemplateAtomService.updateCashierTemplate(createPo);
        if (result < 1) {
            throw new FscBusinessException("191111", "更新模板信息失败");
        }
        // Returns the reused record's ID taken from the lookup.
        return createPo.getCashierTemplate();
    }

    /**
     * 针对收银台信息修改
     * 请求参数校验
     * 1、收银台编码和收银台名称，检查是否存在收银台编码及收银台名称重复
     * 2、基于条件，更新收银台信息
     *
     * @param reqBO
     * @return
     */
    private Long updateCashier(FscCashierBaseInfoEditAbilityReqBO reqBO) {
        // Unlike add, any existing match blocks the change whatever its flag, unless it is the
        // record being edited; keeping a template's own code or name therefore passes. Example:
        // editing 7 with a code already held by 9 fails.
        if (log.isDebugEnabled()) {
            log.debug("=========本次执行的操作为：修改收银台");
        }

        // 根据收银台编码查询收银台信息
        CashierTemplatePo validateCodePo = new CashierTemplatePo();
        validateCodePo.setCashierCode(reqBO.getCashierCode());
        List<CashierTemplatePo> validateCodeList = cashierTemplateMapper.queryCashierTemplateByCondition(validateCodePo);
        if (!CollectionUtils.isEmpty(validateCodeList)) {
            validateCodePo = validateCodeList.get(0);
            // 收银台编码已被其他收银台使用时，不允许修改
            if (!reqBO.getCashierTemplate().equals(validateCodePo.getCashierTemplate())) {
                throw new FscBusinessException("191111", "收银台编码已存在");
            }
        }

        // 根据收银台名称查询收银台信息
        CashierTemplatePo validateNamePo = new CashierTemplatePo();
        validateNamePo.setCashierTemplateName(reqBO.getCashierTemplateName());
        List<CashierTemplatePo> validateNameList = cashierTemplateMapper.queryCashierTemplateByCondition(validateNamePo);
        if (!CollectionUtils.isEmpty(validateNameList)) {
            validateNamePo = validateNameList.get(0);
            // 收银台名称已被其他收银台使用时，不允许修改
            if (!reqBO.getCashierTemplate().equals(validateNamePo.getCashierTemplate())) {
                throw new FscBusinessException("191111", "收银台名称已存在");
            }
        }

        // 当前系统时间
        Date nowTime = payMethodMapper.getDBDate().getDate();

        // Built only after both checks pass, so nothing is written when a duplicate is found; the
        // request's ID reaches the update through this copy and selects the row.
        CashierTemplatePo updatePo = new CashierTemplatePo();
        // 属性赋值
        BeanUtils.copyProperties(reqBO, updatePo);

        // 更新操作人ID
        updatePo.setUpdateOperId(reqBO.getName());
        // 更新时间
        updatePo.setUpdateTime(nowTime);

        int result = cashierTemplateAtomService.updateCashierTemplate(updatePo);
        if (result < 1) {
            log.error("更新收银台失败：返回值小于1");
            throw new FscBusinessException("191111", "更新收银台失败");
        }
        return reqBO.getCashierTemplate();
    }

    /**
     * 基本参数校验
     *
     * @param reqBO
     */
    private void validateArgs(FscCashierBaseInfoEditAbilityReqBO reqBO) {
        // Checks stop at the first failure. Delete needs only operateType and the ID and returns
        // early; add and update also need cashierCode, cashierTemplateName, reqWay,
        // cashierTemplateUrl and flag, and update also needs the ID.
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参对象不能为空");
        }

        if (null == reqBO.getOperateType()) {
            throw new FscBusinessException("191000", "操作类型不能为空");
        }

        if (OPERATE_TYPE_DELETE == reqBO.getOperateType()) {
            if (null == reqBO.getCashierTemplate()) {
                throw new FscBusinessException("191000", "删除时，收银台ID不能为空");
            }
            return;
        }

        if (OPERATE_TYPE_UPDATE == reqBO.getOperateType() && reqBO.getCashierTemplate() == null) {
            throw new FscBusinessException("191000", "修改时，收银台ID不能为空");
        }

        // StringUtils.isEmpty rejects null and "" but lets whitespace-only strings through.
        if (StringUtils.isEmpty(reqBO.getCashierCode())) {
            throw new FscBusinessException("191000", "收银台编码不能为空");
        }

        if (StringUtils.isEmpty(reqBO.getCashierTemplateName())) {
            throw new FscBusinessException("191000", "收银台名称不能为空");
        }

        if (StringUtils.isEmpty(reqBO.getReqWay())) {
            throw new FscBusinessException("191000", "适用场景不能为空");
        }

        if (StringUtils.isEmpty(reqBO.getCashierTemplateUrl())) {
            throw new FscBusinessException("191000", "收银台地址不能为空");
        }

        if (StringUtils.isEmpty(reqBO.getFlag())) {
            throw new FscBusinessException("191000", "收银台状态不能为空");
        }
    }
}
