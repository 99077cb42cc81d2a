package com.ralrarix.motorfans.entity.base;

public class UpdateIncrementDTO {
}
