package com.velvivex.tastingnotes.data;

import Q3.h_2;

import u3.d_2;

public interface ImportedCurriculumDao {
  Object upsert(ImportedCurriculum entity, d_2 continuation);

  Object byCurriculumId(String id, d_2 continuation);

  h_2 observeAll();

  Object delete(ImportedCurriculum entity, d_2 continuation);

  Object listAll(d_2 continuation);

  Object allByCurriculumId(String id, d_2 continuation);
}
