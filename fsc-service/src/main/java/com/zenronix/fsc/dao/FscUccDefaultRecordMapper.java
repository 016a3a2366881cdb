package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscUccDefaultRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 可信积分首次赊销记录表(FscUccDefaultRecord)表数据库访问层
 *
 * 
 */
@Mapper
@Repository
public interface FscUccDefaultRecordMapper {


    /**
     * 可通用的插入数据
     */
    int insert(FscUccDefaultRecordPO fscUccDefaultRecordPO);

    /**
     * (FscUccDefaultRecord)表  更新数据通过pk专用
     */
    int updateById(FscUccDefaultRecordPO fscUccDefaultRecordPO);

    /**
     * 通过传入参数确定返回一条对象
     */
    FscUccDefaultRecordPO getModelBy(FscUccDefaultRecordPO fscUccDefaultRecordPO);

    /**
     * 通过传入参数确定返回多条对象
     */
    List<FscUccDefaultRecordPO> getList(FscUccDefaultRecordPO fscUccDefaultRecordPO);

}
