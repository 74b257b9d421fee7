/*
 * Reads the device's CPU core count, cpu0's maximum frequency and total memory from Linux sysfs
 * and procfs; each getter returns 0 instead of throwing when its file is missing or cannot be
 * parsed.
 */
package com.miratia.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

// 读取设备的CPU核数、最高频率和内存大小
public class CPUTool {

	// CPU核数: /sys/devices/system/cpu 下的 cpu0, cpu1...
	public static int getNumCores() {
		File[] files = new File("/sys/devices/system/cpu/").listFiles();
		int cores = 0;
		if (files != null) {
			for (File file : files) {
				// Only names like cpu0 or cpu12 match, so sibling entries such as cpufreq and
				// cpuidle are not counted.
				if (file.getName().matches("cpu[0-9]+")) {
					cores++;
				}
			}
		}
		return cores;
	}

	// CPU最高频率 (kHz)
	public static int getMaxCpuFreq() {
		try {
			return Integer.parseInt(readFirstLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq").trim());
		} catch (Exception e) {
			return 0;
		}
	}

	// 总内存 (MB), 取自 /proc/meminfo 的 MemTotal (kB)
	public static long getTotalMemory() {
		try {
			String line = readFirstLine("/proc/meminfo");
			// Example: "MemTotal: 3866624 kB" keeps 3866624, which divides to 3776 MB.
			return Long.parseLong(line.replaceAll("\\D", "")) / 1024;
		} catch (Exception e) {
			return 0;
		}
	}

	private static String readFirstLine(String path) throws Exception {
		BufferedReader reader = new BufferedReader(new FileReader(path));
		try {
			return reader.readLine();
		} finally {
			reader.close();
		}
	}
}
