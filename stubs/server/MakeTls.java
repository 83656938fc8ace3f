/*
 * Build-time tool for the stand-in of the app's backend (stubs/server): makes the hosts file
 * and the self-signed TLS certificate that let the app's fixed https:// and wss:// URLs reach
 * the stand-in on this machine.
 *
 *   java stubs/server/MakeTls.java <host list> <out dir>
 *
 * writes <out dir>/hosts (every host of the list on a loopback address of this checkout's own,
 * 127.x.y.z taken from the path of <out dir>, so that the test runs of several checkouts on one
 * machine each reach their own server on ports 443 and 8088; localhost and this machine's name on
 * 127.0.0.1; the test JVM gets it as -Djdk.net.hosts.file), <out dir>/server.p12 (key and
 * certificate of the server, SAN = all hosts + localhost) and <out dir>/trust.p12 (that
 * certificate alone; the test JVM gets it as -Djavax.net.ssl.trustStore). Password: stubpass.
 * Nothing is made again while the host list stays the same.
 */
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class MakeTls {
    static final String PASS = "stubpass";

    public static void main(String[] args) throws Exception {
        File out = new File(args[1]);
        out.mkdirs();
        List<String> hosts = new ArrayList<>();
        for (String line : Files.readAllLines(new File(args[0]).toPath())) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) hosts.add(line);
        }
        String self = "localhost";
        try {
            self = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            // no name of its own: localhost is enough
        }
        int hash = out.getCanonicalPath().hashCode();
        String ip = "127." + (1 + ((hash >>> 16) & 0xff) % 254) + "." + ((hash >>> 8) & 0xff) + "." + (1 + (hash & 0xff) % 254);
        String text = ip + " " + String.join(" ", hosts) + "\n127.0.0.1 localhost"
                + (self.equals("localhost") ? "" : " " + self) + "\n::1 localhost\n";
        File hostsFile = new File(out, "hosts");
        File server = new File(out, "server.p12");
        File trust = new File(out, "trust.p12");
        if (hostsFile.exists() && server.exists() && trust.exists()
                && Files.readString(hostsFile.toPath()).equals(text)) {
            return;
        }
        server.delete();
        trust.delete();
        File cert = new File(out, "server.crt");
        cert.delete();
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : hosts) san.append(",dns:").append(h);
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=stand-in backend", "-validity", "3650", "-ext", san.toString(),
                "-keystore", server.getPath(), "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS);
        keytool("-exportcert", "-rfc", "-alias", "stub", "-file", cert.getPath(),
                "-keystore", server.getPath(), "-storetype", "PKCS12", "-storepass", PASS);
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert.getPath(),
                "-keystore", trust.getPath(), "-storetype", "PKCS12", "-storepass", PASS);
        Files.writeString(hostsFile.toPath(), text);
    }

    static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + cmd);
    }
}
