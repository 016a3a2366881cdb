package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscBankCheckFilePO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 银行对账单(FSC_BANK_CHECK_FILE)数据库操作接口类
 */
@Mapper
@Repository
public interface FscBankCheckFileMapper {


    /**
     * 新增
     *
     * @param po
     */
    int insert(FscBankCheckFilePO po);

    /**
     * 删除
     *
     * @param po
     */
    int deleteBy(FscBankCheckFilePO po);

    /**
     * 修改
     *
     * @param po
     */
    @Deprecated
    int updateById(FscBankCheckFilePO po);

    /**
     * 根据条件更新
     *
     * @param set
     */
    int updateBy(@Param("set") FscBankCheckFilePO set, @Param("where") FscBankCheckFilePO where);

    /**
     * 根据条件判重
     *
     * @param po
     */
    int getCheckBy(FscBankCheckFilePO po);

    /**
     * 查询详情
     *
     * @param po
     */
    FscBankCheckFilePO getModelBy(FscBankCheckFilePO po);


    /**
     * 查询列表
     *
     * @param po
     */
    List<FscBankCheckFilePO> getList(FscBankCheckFilePO po);

    /**
     * 查询列表分页
     *
     * @param po
     * @param page
     */
    List<FscBankCheckFilePO> getListPage(FscBankCheckFilePO po, Page<FscBankCheckFilePO> page);


    /**
     * 添加batch
     */
    void insertBatch(List<FscBankCheckFilePO> po);

    /**
     * Paged search matched by pattern on the fields set in the argument.
     */
    List<FscBankCheckFilePO> queryLike(FscBankCheckFilePO po, Page<FscBankCheckFilePO> page);
}
