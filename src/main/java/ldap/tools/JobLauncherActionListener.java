package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobLauncherActionListener  implements ActionListener{
final JobLauncher jobLauncher;

JobLauncherActionListener(JobLauncher jobLauncher) {
    this.jobLauncher = jobLauncher;
}
/**
 * Every action routed here closes the launcher.
 */
public void actionPerformed(ActionEvent evt)  {
    jobLauncher.onJobSelected(evt);
}
}
