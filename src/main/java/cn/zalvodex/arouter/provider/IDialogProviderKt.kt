package cn.zalvodex.arouter.provider
