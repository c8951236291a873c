package com.pplive.sport.main.data;

public class SkinInfo {
}
