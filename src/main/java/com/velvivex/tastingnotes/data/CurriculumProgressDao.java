package com.velvivex.tastingnotes.data;

import Q3.h_2;

import u3.d_2;

public interface CurriculumProgressDao {

    h_2 observeAll();

    Object listAll(d_2 cont);

    Object forStep(String curriculumId, String stepId, d_2 cont);

    /** Insert or replace a step completion. */
    Object upsert(CurriculumProgress progress, d_2 cont);
}
