/*
 * Handles a POST "dealEdit" endpoint that adds, updates or deletes one merchant payee account,
 * chosen by the request's operType of 1, 2 or 3. validateArgs runs first and may rewrite operType
 * on the request object itself, so the dispatch reads operType only after validation. The request
 * is then copied by property name into an atom-layer request and sent to the payee atom service's
 * add, update or delete. The atom reply is copied over a response that started as a success
 * template.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscMerchantAtomService;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscMerchantPayeeEditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeEditAbilityRspBO;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述:结算收款账户编辑服务
 * <p> 包括新增/修改/删除结算收款账户</p>
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeEditAbilityService")
public class FscMerchantPayeeEditAbilityServiceImpl implements FscMerchantPayeeEditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeEditAbilityServiceImpl.class);

    @Autowired
    private FscMerchantPayeeAtomService fscMerchantPayeeAtomService;

    @Autowired
    private FscMerchantAtomService fscMerchantAtomService;

    @PostMapping("dealEdit")
    @Override
    public FscMerchantPayeeEditAbilityRspBO dealEdit(@RequestBody FscMerchantPayeeEditAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户编辑服务开始，入参：{}", JSON.toJSONString(reqBO));
        }
        // Starting from a success response means fields the atom reply does not carry keep their
        // success values, and each early return overwrites just the code and description.
        FscMerchantPayeeEditAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantPayeeEditAbilityRspBO.class);
        // 参数校验
        String validateStr = validateArgs(reqBO);
        if (!StringUtils.isEmpty(validateStr)) {
            log.error("入参校验失败：{}", validateStr);
            retBo.setRespCode("191000");
            retBo.setRespDesc("入参校验失败：" + validateStr);
            return retBo;
        }
        // 结算收款账户编辑服务处理
        FscMerchantPayeeEditAtomReqBO atomReqBo = new FscMerchantPayeeEditAtomReqBO();
        BeanUtils.copyProperties(reqBO, atomReqBo);
        // 操作类型：1:新增 2:修改 3:删除
        FscMerchantPayeeEditAtomRspBO atomRetBo;
        // operType must be a decimal integer string, or Integer.valueOf throws. Because it is read
        // after validateArgs, an update with no id (operType "2", id null) arrives here as "1" and
        // is sent to add.
        Integer dealType = Integer.valueOf(reqBO.getOperType());
        switch (dealType) {
            case 1:
                // 新增
                atomRetBo = fscMerchantPayeeAtomService.add(atomReqBo);
                break;
            case 2:
                // 修改
                atomRetBo = fscMerchantPayeeAtomService.update(atomReqBo);
                break;
            case 3:
                // 删除
                atomRetBo = fscMerchantPayeeAtomService.delete(atomReqBo);
                break;
            // This branch is reached by any other integer, for example "4". Such a value passes
            // validateArgs because its id check acts only on 2 and 3.
            default:
                retBo.setRespCode("190000");
                retBo.setRespDesc("操作类型取值非法，范围： 1:新增 2:修改 3:删除 ");
                return retBo;
        }
        // Matching properties of the atom reply are laid over the success template, so the atom
        // layer's code and description replace the template's.
        BeanUtils.copyProperties(atomRetBo, retBo);
        if (log.isDebugEnabled()) {
            log.debug("===结算收款账户编辑服务结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * 描述:参数校验
     *
     */
    private String validateArgs(FscMerchantPayeeEditAbilityReqBO reqBo) {
        // Returns the message of the first rule that fails, or null when all pass. The checks run
        // in a fixed order, so a request missing several fields reports only the earliest one.
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getOperType())) {
            return "入参对象属性：操作类型[operType]，不能为空";
        }
        // 全部逻辑校验
        if (StringUtils.isEmpty(reqBo.getPayeeAccountName())) {
            return "入参对象属性：收款方名称[payeeAccountName]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getPayBankAccount())) {
            return "入参对象属性：收款方账户[payBankAccount]，不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getPayBankName())) {
            return "入参对象属性：收款方开户行[payBankName]，不能为空";
        }
        // Name, account, bank and merchantId are required for every operType, including delete.
        if (StringUtils.isEmpty(reqBo.getMerchantId())) {
            return "入参对象属性：商户ID[merchantId]，不能为空";
        }
        // 容错处理 如入参操作类型为修改，若主键ID为空则修正为新增；操作类型为删除，主键ID为空则报错
        if (null == reqBo.getId()) {
            // A non-numeric operType throws here, before dealEdit's own parse is reached.
            switch (Integer.valueOf(reqBo.getOperType())) {
                case 2:
                    reqBo.setOperType(String.valueOf(1));
                    break;
                case 3:
                    return "删除收款账户时，主键ID不能为空";
                default:
                    break;
            }
        }

        // Null, not "", signals success; dealEdit tests the result with StringUtils.isEmpty, which
        // treats the two alike.
        return null;
    }
}
