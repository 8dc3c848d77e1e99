package com.google.home.matter.standard
