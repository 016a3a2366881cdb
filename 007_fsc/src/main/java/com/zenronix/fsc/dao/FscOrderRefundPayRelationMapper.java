package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderRefundPayRelationMapper {

    int insertBatch(List<FscOrderRefundPayRelationPo> fscOrderRefundPayRelationPoList);
}
