/*
 * Maintains merchant payee bank-account records through FscMerchantPayeeMapper with add, delete,
 * update and list operations. The request's payBankName and payBankAccount are mapped onto the
 * PO's payeeBankName and payeeBankAccount in add and update, because the bulk copy only matches
 * same-named properties. Add and queryList start from a success response. Delete and update start
 * from failure "194307" and switch to "0000" only after the mapper reports at least one affected
 * row.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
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
        // Starts as success, so the early return for an existing payee also carries a success
        // code.
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantPayeeEditAtomRspBO.class);

        FscMerchantPayeePO validateReqPo = new FscMerchantPayeePO();
        validateReqPo.setMerchantId(reqBO.getMerchantId());

        List<FscMerchantPayeePO> payeePos = fscMerchantPayeeMapper.getList(validateReqPo);

        // A merchant can hold only one set of payee records through this method. If any row
        // already exists, the call returns "0000" with a different description and no id, and
        // nothing is inserted. Callers must check the id or the description to tell this apart
        // from a real insert.
        if (!CollectionUtils.isEmpty(payeePos)) {
            log.info("此商户[{}]已经配置了收款账户", reqBO.getMerchantId());
            retBo.setRespCode("0000");
            retBo.setRespDesc("商户已经配置了收款账户");
            return retBo;
        }

        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        Long payeeId = Sequence.getInstance().nextId();

        // The copy runs before the explicit sets so that the generated id and the renamed bank
        // fields are the ones written.
        BeanUtils.copyProperties(reqBO, payeePo);
        payeePo.setId(payeeId);
        payeePo.setPayeeBankName(reqBO.getPayBankName());
        payeePo.setPayeeBankAccount(reqBO.getPayBankAccount());

        int result = fscMerchantPayeeMapper.insert(payeePo);
        if (result < 1) {
            log.error("插入商户收款信息失败，返回值小于1");
            retBo.setRespCode("194307");
            retBo.setRespDesc("插入商户收款信息失败，返回值小于1");
            return retBo;
        }

        retBo.setId(payeeId);
        return retBo;
    }

    @Override
    public FscMerchantPayeeEditAtomRspBO delete(FscMerchantPayeeEditAtomReqBO reqBO) {
        // The response starts as failure "194307" with description "失败". Each early return only
        // replaces the description, and the code becomes "0000" only on the final success path.
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getRspBo("194307", "失败", FscMerchantPayeeEditAtomRspBO.class);

        // StringUtils.isEmpty(Object) is true for null or an empty string, so a missing id stops
        // the delete before the mapper is called.
        if (StringUtils.isEmpty(reqBO.getId())) {
            log.error("入参校验失败，入参对象属性：主键Id[id]，不能为空");
            retBo.setRespDesc("入参校验失败，入参对象属性：主键Id[id]，不能为空");
            return retBo;
        }

        FscMerchantPayeePO deletePo = new FscMerchantPayeePO();

        // The delete filter is built by copying every same-named request property, not only the
        // id.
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
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getRspBo("194307", "失败", FscMerchantPayeeEditAtomRspBO.class);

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
        // The rows list is attached before the query and then filled in place. An empty result
        // therefore returns success with an empty list rather than null.
        retBo.setRows(rows);

        FscMerchantPayeePO reqPo = new FscMerchantPayeePO();
        BeanUtils.copyProperties(reqBO, reqPo);

        List<FscMerchantPayeePO> payeeList = fscMerchantPayeeMapper.getList(reqPo);

        if (CollectionUtils.isEmpty(payeeList)) {
            return retBo;
        }

        for (FscMerchantPayeePO payeePO : payeeList) {
            FscMerchantPayeeBO payeeBO = new FscMerchantPayeeBO();
            BeanUtils.copyProperties(payeePO, payeeBO);

            rows.add(payeeBO);
        }

        return retBo;
    }

}
