/*
 * Adds, updates or deletes cashier templates according to an operation type of 1, 2 or 3. The
 * request is validated first, then dispatched to one of three private handlers. The handlers read
 * existing rows through the template mapper, write through the atom service and take timestamps
 * from the database clock. Each handler returns the template id that is placed into a success
 * response. A rule violation, or a write affecting fewer than one row, is raised as
 * FscBusinessException rather than returned as an error code. Adding can also update an existing
 * row whose flag is "2".
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscCashierBaseInfoEditAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCashierBaseInfoEditAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierBaseInfoEditAbilityRspBO;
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

/**
 * ClassName: FscCashierBaseInfoEditAbilityServiceImpl <br/>
 * Function: 收银台基本信息编辑服务实现类 <br/>
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface =
        FscCashierBaseInfoEditAbilityService.class)
public class FscCashierBaseInfoEditAbilityServiceImpl implements FscCashierBaseInfoEditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCashierBaseInfoEditAbilityServiceImpl.class);

    /**
     * 操作类型：新增
     */
    private static final int OPERATE_TYPE_ADD = 1;
    /**
     * 操作类型：修改
     */
    private static final int OPERATE_TYPE_UPDATE = 2;
    /**
     * 操作类型：删除
     */
    private static final int OPERATE_TYPE_DELETE = 3;

    /**
     * Read side: looks up templates by code or by name for the duplicate checks.
     */
    @Autowired
    private CashierTemplateMapper cashierTemplateMapper;

    /**
     * Write side: create returns the id that is handed back to the caller, while update and delete
     * return a count that must be at least 1.
     */
    @Autowired
    private CashierTemplateAtomService cashierTemplateAtomService;

    /**
     * Used here only for getDBDate, so that create and update times follow the database clock
     * rather than the JVM's.
     */
    @Autowired
    private PayMethodMapper payMethodMapper;

    @Override
    public FscCashierBaseInfoEditAbilityRspBO editCashierBaseInfo(FscCashierBaseInfoEditAbilityReqBO reqBO) {

        if(log.isDebugEnabled()){
            log.debug("=========收银台基本信息编辑开始：{}", JSON.toJSONString(reqBO));
        }

        // The response starts as a success; every failure below throws instead of changing it.
        FscCashierBaseInfoEditAbilityRspBO retBO = FscRspUtil.getSuccessRspBo(FscCashierBaseInfoEditAbilityRspBO.class);

        // 入参校验
        validateArgs(reqBO);

        Long cashierTemplate = null;

        // validateArgs has already rejected a null type, so the switch's unboxing cannot meet
        // null. A type such as 4 passes validation and is rejected only by the default branch.
        switch (reqBO.getOperateType()){
            case OPERATE_TYPE_ADD :
                cashierTemplate = createCashier(reqBO);
                break;
            case OPERATE_TYPE_UPDATE :
                cashierTemplate =updateCashier(reqBO);
                break;
            case OPERATE_TYPE_DELETE :
                cashierTemplate = deleteCashier(reqBO);
                break;
            default:
                throw new FscBusinessException("188888","操作类型非法");
        }

        retBO.setCashierTemplate(cashierTemplate);

        if(log.isDebugEnabled()){
            log.debug("=========收银台基本信息编辑结束：{}", JSON.toJSONString(retBO));
        }

        return retBO;
    }

    /**
     * 删除收银台
     * @param reqBO
     * @return
     */
    private Long deleteCashier(FscCashierBaseInfoEditAbilityReqBO reqBO) {

        if (log.isDebugEnabled()){
            log.debug("=========本次执行的操作为：删除收银台");
        }

        CashierTemplatePo cashierPo = new CashierTemplatePo();
        cashierPo.setCashierTemplate(reqBO.getCashierTemplate());

        // A count below 1 is treated as a failure. On success, the request's own id is echoed
        // back.
        int result = cashierTemplateAtomService.deleteCashierTemplate(cashierPo);
        if(result<1){
            throw new FscBusinessException("188888", "删除收银台失败；返回值小于1");
        }

        return reqBO.getCashierTemplate();
    }

    /**
     * 创建收银台
     * @param reqBO
     * @return cashierTemplate
     */
    private Long createCashier(FscCashierBaseInfoEditAbilityReqBO reqBO) {

        if (log.isDebugEnabled()){
            log.debug("=========本次执行的操作为：新增收银台");
        }

        // 数据持久化,准备数据
        CashierTemplatePo createPo = new CashierTemplatePo();
        // Copies every same-named property of the request, so the later setters only override the
        // audit fields and, on the update path, the id.
        BeanUtils.copyProperties(reqBO, createPo);

        Date nowTime = payMethodMapper.getDBDate().getDate();

        // 判断收银台编码是否重复，如果重复就更新
        CashierTemplatePo validateCodePo = new CashierTemplatePo();
        validateCodePo.setCashierCode(reqBO.getCashierCode());
        // Only the first matching row is inspected. A match is allowed only when its flag is "2";
        // its id is then adopted, so the create becomes an update of that row.
        List<CashierTemplatePo> validateCodeList = cashierTemplateMapper.queryCashierTemplateByCondition(validateCodePo);
        if(!CollectionUtils.isEmpty(validateCodeList)){
            validateCodePo = validateCodeList.get(0);
            if(!"2".equals(validateCodePo.getFlag())){
                throw new FscBusinessException("180000","收银台模板编码已存在");
            }
            createPo.setUpdateOperId(reqBO.getName());
            createPo.setUpdateTime(nowTime);
            createPo.setCashierTemplate(validateCodePo.getCashierTemplate());
        }

        // 判断收银台名字是否存在，如果存在就更新
        CashierTemplatePo validateNamePo = new CashierTemplatePo();
        validateNamePo.setCashierTemplateName(reqBO.getCashierTemplateName());
        // Applies the same rule by name. When both code and name match, the id from the name row
        // overwrites the code row's id in createPo.
        List<CashierTemplatePo> validateNameList = cashierTemplateMapper.queryCashierTemplateByCondition(validateNamePo);
        if(! CollectionUtils.isEmpty(validateNameList)){
            // 如果可以查到结果
            validateNamePo = validateNameList.get(0);
            if(!"2".equals(validateNamePo.getFlag())){
                throw new FscBusinessException("180000","收银台名称已存在");
            }
            createPo.setUpdateOperId(reqBO.getName());
            createPo.setUpdateTime(nowTime);
            createPo.setCashierTemplate(validateNamePo.getCashierTemplate());

        }
        // 编码和名称都存在但不属于同一模板时，不能进行修改
        if(!CollectionUtils.isEmpty(validateCodeList) && !CollectionUtils.isEmpty(validateNameList) && !validateCodePo.getCashierTemplate().equals(validateNamePo.getCashierTemplate())){

            // Example: if the code is found on template 10 and the name on template 12, both
            // flagged "2", this throws. If both are found on 10, template 10 is updated.
            throw new FscBusinessException("180000","收银台模板编码和名称不匹配");

        }

        // A fresh row is inserted with create audit fields only when neither code nor name exists.
        // Its id from the atom service is returned.
        if (CollectionUtils.isEmpty(validateCodeList) && CollectionUtils.isEmpty(validateNameList)) {

            createPo.setCreateOperId(reqBO.getName());
            createPo.setCreateTime(nowTime);

            return cashierTemplateAtomService.createCashierTemplate(createPo);
        }

        // Reached when one or both lookups matched a row flagged "2"; the update audit fields were
        // set in those branches.
        int result = cashierTemplateAtomService.updateCashierTemplate(createPo);
        if( result < 1 ){
            throw new FscBusinessException("180000", "更新模板信息失败");
        }

        return createPo.getCashierTemplate();
    }

    /**
     * 修改收银台
     * @param reqBO
     * @return
     */

    private Long updateCashier(FscCashierBaseInfoEditAbilityReqBO reqBO){

        if (log.isDebugEnabled()){
            log.debug("=========本次执行的操作为：修改收银台");
        }

        // 判断收银台编码是否已存在,如果存在但是id和请求的id不一致，则不可修改
        CashierTemplatePo validateCodePo = new CashierTemplatePo();
        validateCodePo.setCashierCode(reqBO.getCashierCode());
        List<CashierTemplatePo> validateCodeList = cashierTemplateMapper.queryCashierTemplateByCondition(validateCodePo);
        if(!CollectionUtils.isEmpty(validateCodeList)){
          // 如果编码存在
            validateCodePo = validateCodeList.get(0);

            // The request id is non-null here because validateArgs requires it for type 2. A code
            // owned by the same template is allowed, so an unchanged code does not block the edit.
            if(!reqBO.getCashierTemplate().equals(validateCodePo.getCashierTemplate())){
                throw new FscBusinessException("180000","收银台编码已存在");
            }
        }

        // 判断收银台名字是否已存在,如果存在但是id和请求的id不一致，则不可修改
        CashierTemplatePo validateNamePo = new CashierTemplatePo();
        validateNamePo.setCashierTemplateName(reqBO.getCashierTemplateName());
        List<CashierTemplatePo> validateNameList = cashierTemplateMapper.queryCashierTemplateByCondition(validateNamePo);
        if (!CollectionUtils.isEmpty(validateNameList)){
            validateNamePo = validateNameList.get(0);

            if(!reqBO.getCashierTemplate().equals(validateNamePo.getCashierTemplate())){
                throw new FscBusinessException("180000","收银台名称已存在");
            }
        }

        // 更新
        Date nowTime = payMethodMapper.getDBDate().getDate();
        CashierTemplatePo updatePo = new CashierTemplatePo();
        // All request properties, including the id, are copied. Only the update audit fields are
        // added on this path; no create fields are set.
        BeanUtils.copyProperties(reqBO, updatePo);
        updatePo.setUpdateOperId(reqBO.getName());
        updatePo.setUpdateTime(nowTime);

        int result = cashierTemplateAtomService.updateCashierTemplate(updatePo);
        if(result < 1){
            log.error("更新收银台失败：返回值小于1");
            throw new FscBusinessException("180000", "更新收银台失败");
        }

        return reqBO.getCashierTemplate();
    }

    /**
     * FscCashierBaseInfoEditAbilityService 入参校验 收银台编码、收银台名称，适用场景，收银台地址，收银台状态不可以为空
     *
     * @param reqBO
     */

    private void validateArgs(FscCashierBaseInfoEditAbilityReqBO reqBO) {

        if(reqBO == null){
            throw new FscBusinessException("188888", "入参对象不能为空");
        }

        if(null == reqBO.getOperateType()){
            throw new FscBusinessException("188888", "操作类型不能为空");
        }

        // Delete needs only the id and returns early, so code, name and the other fields may be
        // absent for type 3.
        if(OPERATE_TYPE_DELETE == reqBO.getOperateType()){
            if(null == reqBO.getCashierTemplate()){
                throw new FscBusinessException("188888", "删除时，收银台ID不能为空");
            }
            return;
        }

        if(OPERATE_TYPE_UPDATE == reqBO.getOperateType() &&  reqBO.getCashierTemplate() == null ){
            throw new FscBusinessException("188888", "修改时，收银台ID不能为空");
        }

        // Commons-lang isEmpty rejects null and zero-length strings but accepts whitespace. These
        // five fields are required for add, update and any other non-delete type.
        if(StringUtils.isEmpty(reqBO.getCashierCode())) {
            throw new FscBusinessException("188888", "收银台编码不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getCashierTemplateName())) {
            throw new FscBusinessException("188888", "收银台名称不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getReqWay())) {
            throw new FscBusinessException("188888", "适用场景不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getCashierTemplateUrl())) {
            throw new FscBusinessException("188888", "收银台地址不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getFlag())) {
            throw new FscBusinessException("188888", "收银台状态不能为空");
        }
    }
}
