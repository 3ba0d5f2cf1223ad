package com.galbenor.module_service.timer
