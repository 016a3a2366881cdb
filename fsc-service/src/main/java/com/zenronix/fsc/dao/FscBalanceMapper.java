/*
 * MyBatis mapper for balance rows, keyed mostly by org id and bank check id. It sums amounts and
 * lists balances by org, by frozen end time or by bank check. It also pages them and updates
 * usable and used amounts. This mapper declares no single-row insert, only insertBatch.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscBalanceReqBO;
import com.zenronix.fsc.po.FscBalancePO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * (FSC_BALANCE)数据库操作接口类
 */
@Mapper
@Repository
public interface FscBalanceMapper {


    /**
     * 修改
     *
     * @param po
     */
    int updateBy(@Param("set") FscBalancePO set, @Param("where") FscBalancePO where);

    /**
     * 根据组织id查询和值
     *
     * @param orgId
     * @return
     */
    BigDecimal sumAmount(Long orgId);

    /**
     * 根据组织id查询
     *
     * @param orgId
     * @return
     */
    List<FscBalancePO> getByOrgId(Long orgId);

    /**
     * 查询定时修改冻结金额的数据
     *
     * @param frozenEndTime
     * @return
     */
    List<FscBalancePO> listByfrozenEndTime(Date frozenEndTime);

    List<FscBalancePO> listByOrgId(@Param("parameter") Long orgId);

    /**
     * 查询列表分页
     *
     * @param reqBO
     * @param page
     */
    List<FscBalancePO> getListPage(@Param("reqBO") FscBalanceReqBO reqBO, @Param("page") Page<FscBalancePO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscBalancePO> po);

    int updateUsableAmountByBankCheckId(FscBalancePO fscBalancePO);

    List<FscBalancePO> getByOrgIdAnPayeeAccount(FscBalancePO fscBalancePO);

    /**
     * The list and the single balance object arrive as two named parameters, list and
     * fscBalancePO, so the statement can read both.
     */
    int updateUsedAmountByBankId(@Param("list") List<FscBalancePO> list, @Param("fscBalancePO") FscBalancePO fscBalancePO);

    List<FscBalancePO> getList(FscBalancePO fscBalancePO);

    int deleteByBankCheckId(FscBalancePO fscBalancePO);

    FscBalancePO getModelById(FscBalancePO fscBalancePO);

    List<FscBalancePO> getByOrgIdAndBankCheckId(FscBalancePO fscBalancePO);

    List<FscBalancePO> getCheckList(@Param("fscBalancePO") FscBalancePO fscBalancePO, @Param("page") Page<FscBalancePO> page);

    List<FscBalancePO> getByOrgIdPage(@Param("fscBalancePO") FscBalancePO fscBalancePO, @Param("page") Page<FscBalancePO> page);
}
