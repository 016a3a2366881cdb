/*
 * Binds or unbinds a bank account number on the type-2 account rows of one organisation,
 * sub-ledger account and tenant. Binding looks up the valid rows, then either updates a row that
 * has no account number yet or already carries the requested one, or inserts a copy of the first
 * found row with the new bank details. Unbinding sets the bind status to 0 through a filtered
 * update keyed on the given account number.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.nacos.common.utils.CollectionUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscSupperBindAccountNoBusiService;
import com.zenronix.fsc.common.busi.bo.FscSupperBindAccountNoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSupperBindAccountNoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscSupperBindAccountNoBusiServiceImpl implements FscSupperBindAccountNoBusiService {

    @Autowired
    private FscAccountMapper fscAccountMapper;


    @Override
    public FscSupperBindAccountNoBusiRspBO editSupperAccount(FscSupperBindAccountNoBusiReqBO reqBO) {
        FscSupperBindAccountNoBusiRspBO fscSupperBindAccountNoBusiRspBO = new FscSupperBindAccountNoBusiRspBO();

        Date now = new Date();

        // Operation types other than "bind" and "unbind" do nothing; every path answers success (0000), which the ability checks.
        if("bind".equals(reqBO.getOperType())){

            //绑定
            FscAccountPO qry = new FscAccountPO();
            qry.setOrgId(reqBO.getOrgId());
            qry.setRecvSubLedgerAcctNo(reqBO.getRecvSubLedgerAcctNo());
            qry.setAccountNoType("2");
            qry.setStatus(FscConstants.AccountStatus.VALID);
            qry.setSysTenantId(reqBO.getSysTenantId());
            // Only valid rows are looked up, and finding none is error 191000, so binding needs at
            // least one existing account row.
            List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(qry);

            if(CollectionUtils.isEmpty(fscAccountPOList)){
                throw new FscBusinessException("191000","账户信息为空，请联系系统管理员！");
            }


            // Keeps rows with no account number or with the requested one. If any found row
            // already has a number, the request's account number must be non-null. Example: rows A
            // with no number and B with number X, with request number Y, keep only A, which is
            // then updated.
            List<FscAccountPO> fscAccountNullPOList = fscAccountPOList.stream().filter(bo -> ObjectUtil.isEmpty(bo.getAccountNo()) || reqBO.getAccountNo().equals(bo.getAccountNo())).collect(Collectors.toList());



            // Insert happens only when no row qualifies and no id was given; a given id always
            // leads to an update of that id.
            if(CollectionUtils.isEmpty(fscAccountNullPOList) && null == reqBO.getId()){//新增

                FscAccountPO insertPO = new FscAccountPO();
                // The first found row supplies the remaining fields, such as org and tenant,
                // before id, bank details and status are overwritten; userId must be non-null for
                // the creator field.
                BeanUtils.copyProperties(fscAccountPOList.get(0),insertPO);
                insertPO.setId(Sequence.getInstance().nextId());
                insertPO.setAccountNo(reqBO.getAccountNo());
                insertPO.setAccountName(reqBO.getAccountName());
                insertPO.setDepositBankName(reqBO.getDepositBankName());
                insertPO.setPbcLineNumber(reqBO.getPbcLineNumber());
                insertPO.setB2bStatus(FscConstants.AccountBtoBStatus.OPENED);//已开通
                insertPO.setBindAccountStatus(1);//绑定
                insertPO.setCreateTime(new Date());
                insertPO.setCreateOperId(reqBO.getUserId().toString());
                fscAccountMapper.insert(insertPO);

            }else{//修改
                FscAccountPO set = new FscAccountPO();
                set.setAccountNo(reqBO.getAccountNo());
                set.setAccountName(reqBO.getAccountName());
                set.setDepositBankName(reqBO.getDepositBankName());
                set.setPbcLineNumber(reqBO.getPbcLineNumber());
                set.setBindAccountStatus(1);//绑定
                set.setB2bStatus(FscConstants.AccountBtoBStatus.OPENED);//已开通

                // The target id is the request's id if present, otherwise the first qualifying
                // row's; org, sub-ledger, type and tenant are matched as well.
                FscAccountPO where = new FscAccountPO();
                where.setId(null == reqBO.getId()?fscAccountNullPOList.get(0).getId():reqBO.getId());
                where.setOrgId(reqBO.getOrgId());
                where.setRecvSubLedgerAcctNo(reqBO.getRecvSubLedgerAcctNo());
                where.setAccountNoType("2");
                where.setSysTenantId(reqBO.getSysTenantId());
                fscAccountMapper.updateBy(set,where);
            }
        }else if("unbind".equals(reqBO.getOperType())){
            //解绑
            FscAccountPO where = new FscAccountPO();
            where.setOrgId(reqBO.getOrgId());
            where.setAccountNo(reqBO.getAccountNo());
            where.setRecvSubLedgerAcctNo(reqBO.getRecvSubLedgerAcctNo());
            where.setAccountNoType("2");
            where.setSysTenantId(reqBO.getSysTenantId());

            // Unbinding changes only the bind status, leaving account number and bank details on
            // the row; valid status is not part of this filter.
            FscAccountPO set = new FscAccountPO();
            set.setBindAccountStatus(0);//未绑定

            fscAccountMapper.updateBy(set,where);
        }

        fscSupperBindAccountNoBusiRspBO.setRespCode("0000");
        return fscSupperBindAccountNoBusiRspBO;
    }
}
