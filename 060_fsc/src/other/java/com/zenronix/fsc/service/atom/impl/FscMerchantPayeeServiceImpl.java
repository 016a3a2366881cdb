/*
 * Edits a merchant's payee (receiving account) records through FscMerchantPayeeMapper: add,
 * delete, update and list. add skips the insert when any payee row already exists for the merchant
 * id. Responses come from FscRspUtil: delete and update start as failure ("180000", "失败") and
 * switch to success only once the mapper reports at least one affected row, while add and
 * queryList start as success. The request's payBankName and payBankAccount are mapped by hand to
 * payeeBankName and payeeBankAccount, because the names differ.
 */
package com.zenronix.fsc.service.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.ability.api.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomRspBO;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("fscMerchantPayeeAtomService")
public class FscMerchantPayeeServiceImpl implements FscMerchantPayeeAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeServiceImpl.class);

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Override
    public FscMerchantPayeeEditAtomRspBO add(FscMerchantPayeeEditAtomReqBO reqBO) {
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantPayeeEditAtomRspBO.class);
        FscMerchantPayeePO validateReqPo = new FscMerchantPayeePO();
        validateReqPo.setMerchantId(reqBO.getMerchantId());
        // The existence check filters on merchant id only, so a merchant can hold at most one
        // payee row through this path.
        List<FscMerchantPayeePO> payeePos = fscMerchantPayeeMapper.getList(validateReqPo);
        if (!CollectionUtils.isEmpty(payeePos)) {
            log.info("此商户[{}]已经配置了收款账户", reqBO.getMerchantId());
            // The code stays "0000" even though nothing is inserted. Callers can tell this case
            // apart only by the description and the missing id.
            retBo.setRespCode("0000");
            retBo.setRespDesc("商户[ " + reqBO.getMerchantId() + " ]已经配置了收款账户");
            return retBo;
        }

        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        // The id is generated before the insert so it can be returned in the response.
        Long payeeId = Sequence.getInstance().nextId();
        BeanUtils.copyProperties(reqBO, payeePo);
        payeePo.setId(payeeId);
        // These two fields must be set by hand because the property copy only matches identical
        // names.
        payeePo.setPayeeBankName(reqBO.getPayBankName());
        payeePo.setPayeeBankAccount(reqBO.getPayBankAccount());
        int result = fscMerchantPayeeMapper.insert(payeePo);
        if (result < 1) {
            log.error("插入商户收款信息失败，返回值小于1");
            retBo.setRespCode("180000");
            retBo.setRespDesc("插入商户收款信息失败，返回值小于1");
            return retBo;
        }
        retBo.setId(payeeId);
        return retBo;
    }

    @Override
    public FscMerchantPayeeEditAtomRspBO delete(FscMerchantPayeeEditAtomReqBO reqBO) {
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getRspBo("180000", "失败", FscMerchantPayeeEditAtomRspBO.class);
        // StringUtils.isEmpty(Object) is true for null or an empty string, so a missing id is
        // rejected before any delete runs.
        if (StringUtils.isEmpty(reqBO.getId())) {
            log.error("入参校验失败，入参对象属性：主键Id[id]，不能为空");
            retBo.setRespDesc("入参校验失败，入参对象属性：主键Id[id]，不能为空");
            return retBo;
        }
        FscMerchantPayeePO deletePo = new FscMerchantPayeePO();
        // Every same-named request property is copied into the delete filter, not just the id.
        BeanUtils.copyProperties(reqBO, deletePo);
        int result = fscMerchantPayeeMapper.deleteBy(deletePo);
        if (result < 1) {
            log.error("删除商户收款信息失败，返回值小于1");
            retBo.setRespDesc("删除商户收款信息失败，返回值小于1");
            return retBo;
        }
        retBo.setId(reqBO.getId());
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

    @Override
    public FscMerchantPayeeEditAtomRspBO update(FscMerchantPayeeEditAtomReqBO reqBO) {
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getRspBo("180000", "失败", FscMerchantPayeeEditAtomRspBO.class);
        // There is no separate id check here. A missing or unknown id shows up only as an
        // affected-row count below 1.
        FscMerchantPayeePO updatePo = new FscMerchantPayeePO();
        BeanUtils.copyProperties(reqBO, updatePo);
        updatePo.setPayeeBankName(reqBO.getPayBankName());
        updatePo.setPayeeBankAccount(reqBO.getPayBankAccount());
        int result = fscMerchantPayeeMapper.updateById(updatePo);
        if (result < 1) {
            log.error("更新商户收款信息失败，返回值小于1");
            retBo.setRespDesc("更新商户收款信息失败，返回值小于1");
            return retBo;
        }
        retBo.setId(reqBO.getId());
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

    @Override
    public FscMerchantPayeeEditAtomRspBO queryList(FscMerchantPayeeEditAtomReqBO reqBO) {
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantPayeeEditAtomRspBO.class);
        List<FscMerchantPayeeBO> rows = new ArrayList<>();
        // The rows list is attached before the query, so an empty result returns an empty list
        // rather than null.
        retBo.setRows(rows);

        FscMerchantPayeePO reqPo = new FscMerchantPayeePO();
        BeanUtils.copyProperties(reqBO, reqPo);
        List<FscMerchantPayeePO> payeeList = fscMerchantPayeeMapper.getList(reqPo);

        if (CollectionUtils.isEmpty(payeeList))
            return retBo;

        for (FscMerchantPayeePO payeePO : payeeList) {
            FscMerchantPayeeBO payeeBO = new FscMerchantPayeeBO();
            BeanUtils.copyProperties(payeePO, payeeBO);
            rows.add(payeeBO);
        }
        return retBo;
    }
}
