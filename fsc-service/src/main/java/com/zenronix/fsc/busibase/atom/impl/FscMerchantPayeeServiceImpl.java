/*
 * Maintains merchant payee records through add, delete, update and list. Every method reports its
 * outcome in the response code and description instead of throwing. add and update both look up a
 * valid account whose receiving sub-ledger number equals the payee bank account within the tenant,
 * and copy that account's number type onto the record. add allows one payee configuration per
 * merchant and tenant. delete and update start from a failure response and switch to success only
 * when the mapper reports at least one affected row.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeEditAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscAccountPO;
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

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    public FscMerchantPayeeEditAtomRspBO add(FscMerchantPayeeEditAtomReqBO reqBO) {
        // The response starts out as a success, so the paths below only change it on failure.
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantPayeeEditAtomRspBO.class);
        // 新增前校验是否已经有对应的收款信息
        FscMerchantPayeePO validateReqPo = new FscMerchantPayeePO();
        validateReqPo.setMerchantId(reqBO.getMerchantId());
        validateReqPo.setSysTenantId(reqBO.getSysTenantId());

        List<FscMerchantPayeePO> payeePos = fscMerchantPayeeMapper.getList(validateReqPo);
        // An existing configuration turns add into a no-op that still reports "0000", but the
        // response carries no id in that case.
        if (!CollectionUtils.isEmpty(payeePos)) {
            log.info("此商户[{}]已经配置了收款账户", reqBO.getMerchantId());
            retBo.setRespCode("0000");
            retBo.setRespDesc("商户已经配置了收款账户");
            return retBo;
        }

        FscMerchantPayeePO payeePo = new FscMerchantPayeePO();
        // 查询到收款银行账号和账户类型保存到库中
        FscAccountPO fscAccountPo = new FscAccountPO();
        fscAccountPo.setRecvSubLedgerAcctNo(reqBO.getPayBankAccount());
        fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
        fscAccountPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPo);
        // If several valid accounts match, the first row decides the type; if none match,
        // accountNoType stays unset.
        if (!CollectionUtils.isEmpty(fscAccountPOList)) {
            payeePo.setAccountNoType(fscAccountPOList.get(0).getAccountNoType());
        }

        // The id is drawn from the sequence before the insert and is returned to the caller only
        // after a successful insert.
        Long payeeId = Sequence.getInstance().nextId();
        // copyProperties runs after accountNoType has been set, so a same-named property on the
        // request would overwrite it; the id and both payee bank fields are set afterwards and
        // always take precedence over copied values.
        BeanUtils.copyProperties(reqBO, payeePo);
        payeePo.setId(payeeId);
        // 支付银行名字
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
        // The response starts as failure "194307"/"失败"; only the final path rewrites it to
        // "0000"/"成功".
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getRspBo("194307", "失败", FscMerchantPayeeEditAtomRspBO.class);
        // Spring's StringUtils.isEmpty(Object) rejects both a null id and an empty string.
        if (StringUtils.isEmpty(reqBO.getId())) {
            log.error("入参校验失败，入参对象属性：主键Id[id]，不能为空");
            retBo.setRespDesc("入参校验失败，入参对象属性：主键Id[id]，不能为空");
            return retBo;
        }

        FscMerchantPayeePO deletePo = new FscMerchantPayeePO();
        // Every copied request property is handed to deleteBy, not just the id.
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
        // Same failure-first pattern as delete, but no explicit id check; a missing or unknown id
        // shows up only as an affected-row count below 1.
        FscMerchantPayeeEditAtomRspBO retBo = FscRspUtil.getRspBo("194307", "失败", FscMerchantPayeeEditAtomRspBO.class);
        FscMerchantPayeePO updatePo = new FscMerchantPayeePO();
        BeanUtils.copyProperties(reqBO, updatePo);
        updatePo.setPayeeBankName(reqBO.getPayBankName());
        updatePo.setPayeeBankAccount(reqBO.getPayBankAccount());

        // 查询到收款银行账号和账户类型保存到库中
        FscAccountPO fscAccountPo = new FscAccountPO();
        fscAccountPo.setRecvSubLedgerAcctNo(reqBO.getPayBankAccount());
        fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
        fscAccountPo.setSysTenantId(reqBO.getSysTenantId());
        // This lookup runs after copyProperties, so a matching account's type replaces any
        // accountNoType copied from the request.
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPo);
        if (!CollectionUtils.isEmpty(fscAccountPOList)) {
            updatePo.setAccountNoType(fscAccountPOList.get(0).getAccountNoType());
        }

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
        retBo.setRows(rows);
        FscMerchantPayeePO reqPo = new FscMerchantPayeePO();
        BeanUtils.copyProperties(reqBO, reqPo);
        // The filter is whatever request fields copyProperties carried over; no match returns
        // success with an empty, non-null rows list.
        List<FscMerchantPayeePO> payeeList = fscMerchantPayeeMapper.getList(reqPo);
        if (CollectionUtils.isEmpty(payeeList)) {
            return retBo;
        }
        for (FscMerchantPayeePO payeePO : payeeList) {
            FscMerchantPayeeBO payeeBO = new FscMerchantPayeeBO();
            // Each PO is copied to a BO by matching property names, and rows is the same list
            // already attached to the response.
            BeanUtils.copyProperties(payeePO, payeeBO);
            rows.add(payeeBO);
        }
        return retBo;
    }
}
