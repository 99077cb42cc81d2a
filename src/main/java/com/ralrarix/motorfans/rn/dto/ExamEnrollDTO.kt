package com.ralrarix.motorfans.rn.dto

import androidx.annotation.Keep

/** A driving-school enrolment row as the exam pages list it. */
@Keep
class ExamEnrollDTO
