package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRefundFailureRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 退款异常未到账表(FscRefundFailureRecord)表数据库访问层
 *
 * 
 */
@Mapper
@Repository
public interface FscRefundFailureRecordMapper {

    /**
     * 可通用的插入数据
     */
    int insert(FscRefundFailureRecordPO fscRefundFailureRecordPO);

    /**
     * 可根据id动态修改数据
     */
    int updateById(FscRefundFailureRecordPO fscRefundFailureRecordPO);

    /**
     * 通过传入参数确定返回一条对象
     */
    FscRefundFailureRecordPO getModelBy(FscRefundFailureRecordPO fscRefundFailureRecordPO);

    /**
     * 通过传入参数确定返回多条对象
     */
    List<FscRefundFailureRecordPO> getList(FscRefundFailureRecordPO fscRefundFailureRecordPO);
}
